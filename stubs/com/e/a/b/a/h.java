package com.e.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Shrunk name of the image loader's QueueProcessingType. */
public enum h {
	FIFO(QueueProcessingType.FIFO), LIFO(QueueProcessingType.LIFO);

	public final QueueProcessingType type;

	h(QueueProcessingType type) {
		this.type = type;
	}
}
