/*
 * Queries payment status for the shared IapBase owner. It runs the precondition check, then an
 * auth-key request, then a payment-status request kept in owner.statusRequest, and reports 1107
 * with no payload on success.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import java.util.concurrent.Callable;

class StatusQueryTask implements Callable {

	private int code = 0;
	final private IapBase owner;
	
	public StatusQueryTask(IapBase owner, int code) {
		this.owner = owner;
		this.code = code;
	}

	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		
		// Only a code is taken, so the precondition is checked with no extra value.
		if (!owner.checkPrecondition(code, null, null)) 
		{
			return false;
		}
		
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13)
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
		
		owner.statusRequest = IapRequestFactory.createPaymentStatusRequest();
		
		owner.apiState = ApiState.APP_CHARGE_ITEM;
		
		// Network sub-errors report 2008 and reset subErrorCode. Other codes report 2004 with
		// owner.errorMessage as the text.
		if(!owner.processRequest(owner.statusRequest))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13)
			{
				owner.subErrorCode = 0;
				owner.sendResult(2008,ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else 
			{
				owner.sendResult(2004, owner.errorMessage);
			}
			
			return false;
		}
		
		owner.apiState = ApiState.APP_CHARGE_ITEM_OK;
		
        owner.sendResult(1107, null);
		
		return true;
	}
}
