/*
 * Runs one StatusQueryTask over an IapBase and checks its Boolean result, the single callback its
 * listener gets, and the error message and API state left on the store.
 */
package com.cynetix.iap.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cynetix.iap.ap;

@RunWith(RobolectricTestRunner.class)
public class StatusQueryTaskTest {
	/**
	 * Each call on the proxy, whatever its method, appends its argument array here and returns
	 * null.
	 */
	private final List<Object[]> calls = new ArrayList<Object[]>();
	private final ap listener = (ap) Proxy.newProxyInstance(ap.class.getClassLoader(), new Class[] { ap.class },
			(proxy, method, args) -> {
				calls.add(args);
				return null;
			});

	@Test
	public void wholeQueryEndsInNoPurchase() {
		IapBase store = new IapBase(RuntimeEnvironment.getApplication(), listener);

		// call() returns an Object, so it is cast to Boolean before the check.
		assertFalse((Boolean) new StatusQueryTask(store, 0).call());

		assertEquals(1, calls.size());
		assertArrayEquals(new Object[] { 2004, 0 }, calls.get(0));
		assertEquals(IapBase.NO_PURCHASE, store.errorMessage);
		// the auth key was accepted: the query failed at the payment status
		assertEquals(ApiState.APP_CHARGE_ITEM, store.apiState);
	}
}
