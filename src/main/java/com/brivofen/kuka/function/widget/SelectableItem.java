package com.brivofen.kuka.function.widget;

/**
 * Base of list items that can be picked in a selectable list; the checked state itself lives in
 * the subclass (see UserInfoBean).
 */
public class SelectableItem {
}
