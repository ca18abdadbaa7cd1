/*
 * Uses up an item for the shared IapBase owner. After the precondition check it validates the auth
 * key, then sends an item-use request. That request is kept in owner.itemUseRequest rather than
 * owner.request, and success reports 1108.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class ItemUseTask implements Callable {

	private String itemId = null;
	private int code = 0;
	final private IapBase owner;
	
	public ItemUseTask(IapBase owner, int code, String itemId) {
		this.owner = owner;
		this.code = code;
		this.itemId = itemId;
	}

	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		if(itemId == null) {
			return false;
		}
		
		// The precondition gets no extra value, unlike AuthQueryTask, which passes extra1.
		if (!owner.checkPrecondition(code, null, null)) {
			return false;
		}
		
		owner.request = null;
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2017, owner.errorMessage);
			}
			return false;
		}

		owner.itemUseRequest = IapRequestFactory.createItemUseRequest(itemId);
		owner.apiState = ApiState.APP_CHARGE_ITEM;
		
		Log.debug("IAPBase", "CallItemItemUse Function ");
		if (!owner.processRequest(owner.itemUseRequest)) {
		    // The condition is written negated, but the mapping matches the other tasks.
		    // Non-network sub-errors report 2006. The three network codes report 2008 and reset
		    // subErrorCode.
		    if (owner.subErrorCode != -11 && owner.subErrorCode != -12 && owner.subErrorCode != -13) {
		        owner.sendResult(2006, owner.errorMessage);
		    } else {
		        owner.subErrorCode = 0;
		        owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
		    }
		    return false;
		}

		owner.apiState = ApiState.APP_CHARGE_ITEM_OK;
		owner.sendResult(1108, null);
		return true;
	}

}
