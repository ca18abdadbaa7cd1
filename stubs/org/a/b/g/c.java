package org.a.b.g;

import java.io.IOException;
import java.io.InputStream;

import org.a.b.m_2;
import org.apache.http.entity.BufferedHttpEntity;

/** Shrunk name of Apache HttpClient's BufferedHttpEntity. */
public class c {
	private final BufferedHttpEntity entity;

	public c(m_2 wrapped) throws IOException {
		entity = new BufferedHttpEntity(wrapped.entity);
	}

	public InputStream getContent() throws IOException {
		return entity.getContent();
	}
}
