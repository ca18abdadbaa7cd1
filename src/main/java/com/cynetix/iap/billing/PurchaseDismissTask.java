/*
 * Sends a purchase-dismiss request for one item id on the shared IapBase owner. It checks the
 * precondition and validates the auth key first. It ends in the automatic-payment-dismiss state
 * and sends 1123 with the processed request on success.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class PurchaseDismissTask implements Callable {
	
	private String itemId = null;
	private int code = 0;
	final private IapBase owner;

	public PurchaseDismissTask(IapBase owner, int code, String itemId) {
		this.owner = owner;
		this.code = code;
		this.itemId = itemId;
	}
		
	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		
		// A null itemId returns false before the precondition check, and no result is sent.
		if (itemId == null) {
			return false;
		}
		
		if(!owner.checkPrecondition(code,null,null))
			return false;
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		/*
		 * 인증키 체크 시작
		 */
		
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12  || owner.subErrorCode == -13)
			{
				owner.subErrorCode = 0;
				owner.sendResult(2008,ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else 
			{
				owner.sendResult(2017, owner.errorMessage);
			}
			
			return false;
		}
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		
		owner.request = IapRequestFactory.createPurchaseDismissRequest(itemId);
		owner.apiState = ApiState.APP_CHARGE_ITEM;
		
		Log.debug("IAPBase", "CallPurchaseDismiss Function ");
		// Non-network failures report 2012. The three network sub-errors report 2008 and reset
		// subErrorCode to 0.
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12  || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2012, owner.errorMessage);
			}
			
			return false;
		}		
		
		owner.apiState = ApiState.APP_AUTOMATIC_PAYMENT_DISMISS;
		// The processed request object itself is passed with 1123.
		owner.sendResult(1123, owner.request);
		
		return true;
	}

}
