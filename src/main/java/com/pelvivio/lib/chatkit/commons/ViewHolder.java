package com.pelvivio.lib.chatkit.commons;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.lib.chatkit.messages.MessagesListStyle;

/**
 * Base for every chat list holder. payload and style are fixed at construction and shared by all
 * binds of this holder.
 */
public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    /**
     * May be null, so subclasses must check it before use.
     */
    protected final @Nullable
    Object payload;
    protected final MessagesListStyle style;

    /**
     * Creates ViewHolder by view and specified payload.
     *
     * @param itemView view to hold.
     * @param payload  object, which delivered to ViewHolder from upper components of library.
     * @param style    style to customize appearance of ViewHolder
     */
    public ViewHolder(View itemView, @Nullable Object payload, MessagesListStyle style) {
        super(itemView);
        this.payload = payload;
        this.style = style;
    }

    /**
     * Should be called in Adapter.onBindViewHolder
     *
     * @param data data object to show on item view
     */
    public abstract void onBind(DATA data);
}
