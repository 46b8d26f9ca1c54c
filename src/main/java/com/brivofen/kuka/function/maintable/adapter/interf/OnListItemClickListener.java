package com.brivofen.kuka.function.maintable.adapter.interf;

/**
 * A tap on one item of a list, with that item's data.
 */
public interface OnListItemClickListener<T> {
    /**
     * Receives the tapped item's data, not its position.
     */
    void onItemClick(T data);
}
