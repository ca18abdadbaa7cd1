/*
 * Charges an item according to its charge type on the shared IapBase owner. Type 2 builds a
 * repeat-charge request and type 3 builds a subscription-charge request. Both then take the same
 * processing and result path as ChargeItemTask. Before processing, the stored transaction id and
 * receipt in IapSettings are cleared to null.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.IapSettings;
import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import java.util.concurrent.Callable;

class ChargeTypedItemTask implements Callable {
	
	private String itemId        = null;
	private String price         = null; 
	private String option		= null;
	/**
	 * Starts at -1. Only 2 and 3 select a request builder in execute.
	 */
	private int chargeType = -1;
	private String extra1       = null;
	private String extra2       = null;
	private boolean flag         = false;
	private String extra3		= null;
	final private IapBase owner;
	
	public ChargeTypedItemTask(IapBase owner, String itemId, String price, String option, 
			int chargeType, String extra1, String extra2, boolean flag, String extra3) {
		this.owner = owner;
		this.itemId = itemId;
		this.price = price;
		this.option = option;
		this.chargeType = chargeType;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.flag = flag;
		this.extra3 = extra3;
	}

	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		// Only price is checked for null here, not itemId.
		if (price == null) {
			return false;
		}
		
		owner.request = null;
			
		if(chargeType == 2)	//반복결제 요청
		{
			owner.request = IapRequestFactory.createRepeatChargeRequest(itemId, price, option, chargeType, extra1, extra2, flag, extra3);
		}
		else if(chargeType == 3)	//정기과금 요청
		{
			owner.request = IapRequestFactory.createSubscriptionChargeRequest(itemId, price, option, chargeType, extra1, extra2, flag, extra3);
		}
			
		owner.apiState = ApiState.APP_CHARGE_ITEM;
		
		IapSettings.setTransactionId(null);
		
		IapSettings.setReceipt(null);
		
		// Same outcome mapping as ChargeItemTask: network sub-errors send 2009 and reset
		// subErrorCode, and other codes send 2003.
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2009, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2003, owner.errorMessage);
			}
			return false;
		}
		
		owner.apiState = ApiState.APP_CHARGE_ITEM_OK;
		
		IapSettings.setChargeCompleted(true);
		
		owner.sendResult(1106, owner.request);
		
		return true;
	}
}
