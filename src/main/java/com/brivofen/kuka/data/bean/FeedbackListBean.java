/*
 * Declares no fields; the result type of getIdeaList.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class FeedbackListBean implements Serializable {
}
