/*
 * Holds a response's content type and body text as plain mutable fields; toString returns only the
 * body, so it is null until setContent is called.
 */
package com.cysanix.openplatform.android.sdk.common;

public class ApiResponse {
    private String contentType;
    private String content;
    
    public String getContentType() {
        return contentType;
    }
    
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public String toString() {
        return content;
    }
}
