package com.obs.services.internal.interceptor;

import java.io.IOException;

import k.e0;
import k.g0;
import k.k_2;
import k.z;

import okhttp3.internal.connection.RealConnection;

public class RemoveDirtyConnIntercepter implements z {
	@Override
	public g0 intercept(a chain) throws IOException {
		e0 request = chain.request();
		k_2 connection = chain.connection();
		try {
			return chain.proceed(request);
		} catch (IOException e) {
			// On an I/O failure, the connection is marked to take no new exchanges, so it is not
			// reused. A null connection or another connection type is skipped.
			if (connection instanceof RealConnection) {
				((RealConnection) connection).noNewExchanges();
			}
			throw e;
		}
	}

}
