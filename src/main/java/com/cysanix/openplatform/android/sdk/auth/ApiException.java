/*
 * Checked exception that keeps its own code and message strings, set by a constructor or setter;
 * getMessage returns this field, not the base class message.
 */
package com.cysanix.openplatform.android.sdk.auth;

public class ApiException extends Exception {

	private static final long serialVersionUID = 4435605378608634192L;
	private String code;
	private String message;

	public ApiException() {
		this.code = "";
		this.message = "";
	}
	
	public ApiException(String code, String message) {
		super();
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// The base toString reads the overridden getMessage, so the message is printed twice.
		return (new StringBuffer().append("code : " + this.code + "\n")
				.append("message : " + this.message + "\n").append(
						super.toString())).toString();
	}

}
