/*
 * Charges one item with a single request on the shared IapBase owner. It builds a charge request
 * from the item, price, auto-payment flag, extras and flag, processes it, and reports either a
 * failure code or success with the processed request attached. It runs no precondition or auth-key
 * check first.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.IapSettings;
import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class ChargeItemTask implements Callable {
	
	private String itemId        = null;
	private String price         = null; 
	private Boolean autoPayment   = false;
	private String extra1       = null;
	private String extra2       = null;
	/**
	 * Defaults to false when the four- or six-argument constructor is used.
	 */
	private Boolean flag         = false;
	final private IapBase owner;
	
	public ChargeItemTask(IapBase owner, String itemId, String price, Boolean autoPayment) {
		this.owner = owner;
		this.itemId = itemId;
		this.price = price;
		this.autoPayment = autoPayment;
	}
	
	public ChargeItemTask(IapBase owner, String itemId, String price, Boolean autoPayment, String extra1, String extra2) {
		this(owner, itemId, price, autoPayment);
		this.extra1 = extra1;
		this.extra2 = extra2;
	}
	
	public ChargeItemTask(IapBase owner, String itemId, String price, Boolean autoPayment, String extra1, String extra2, Boolean flag) {
		this(owner, itemId, price, autoPayment);
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.flag = flag;
	}

	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		if (itemId == null) {
			return false;
		}
		
		owner.request = IapRequestFactory.createChargeRequest(itemId, price, autoPayment, extra1, extra2, flag);
		owner.apiState = ApiState.APP_CHARGE_ITEM;
		
		// Network sub-errors -11 to -13 report 2009 here, not the 2008 that the lookup tasks use,
		// and subErrorCode is reset to 0.
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
				owner.subErrorCode = 0;
				owner.sendResult(2009, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2003, owner.errorMessage);
			}
			return false;
		}
		
		owner.apiState = ApiState.APP_CHARGE_ITEM_OK;
		
		// The completion flag is set in the global settings before sendResult runs.
		IapSettings.setChargeCompleted(true);
		
		owner.sendResult(1106, owner.request);
		
		return true;
	}

}
