/*
 * Updates the OCB card number and key for the shared IapBase owner. It runs the precondition
 * check, then an auth-key request, then an update request built from cardNo and cardKey, and
 * reports 1133 on success. Network sub-errors -11 to -13 report 2008 with subErrorCode reset. A
 * failed auth key reports 2017, and a failed update reports 2018.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import java.util.concurrent.Callable;

class OcbCardUpdateTask implements Callable {

	private int code = 0;
	private String cardNo = null;
	private String cardKey = null;
	final private IapBase owner;

	public OcbCardUpdateTask(IapBase owner, int code, String cardNo, String cardKey) {
		this.owner = owner;
		this.code = code;
		this.cardNo = cardNo;
		this.cardKey = cardKey; 		
	}

	@Override
	public Object call() {
		return execute();
	}

	public Boolean execute() {
		
		
		// There is no null check on cardNo or cardKey; they reach the request builder as given.
		if(!owner.checkPrecondition(code,null,null))
			return false;
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		/*
		 * 인증키 체크 시작
		 */
		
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
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		
		owner.request = IapRequestFactory.createOcbCardUpdateRequest(cardNo, cardKey);
		owner.apiState = ApiState.APP_OCBCARD_UPDATE_REQ;
		
		if (!owner.processRequest(owner.request)) {
			
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2018, owner.errorMessage);
			}
			
			return false;
		}

		owner.apiState = ApiState.APP_OCBCARD_UPDATE_REQ_OK;
		// The success result carries null, not the processed request.
		owner.sendResult(1133, null);
		
		return true;
	}
}
