package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's item information, as the item queries answer it. */
public class ah extends Response {
	private final String itemId;
	boolean finalVersion = true;
	boolean autoPayment;

	ah(String itemId) {
		super("item");
		this.itemId = itemId;
	}

	public String getOcbKey() {
		return itemId;
	}

	public void setFinalVersion(boolean finalVersion) {
		this.finalVersion = finalVersion;
	}

	public void setAutoPayment(boolean autoPayment) {
		this.autoPayment = autoPayment;
	}
}
