package org.a.b;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/** Shrunk name of Apache HttpClient's HttpEntity. */
public class m_2 {
	public final HttpEntity entity;

	public m_2(HttpEntity entity) {
		this.entity = entity;
	}

	public InputStream getContent() throws IOException {
		return entity.getContent();
	}

	public long getContentLength() {
		return entity.getContentLength();
	}
}
