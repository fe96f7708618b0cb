/*
 * OkHttp interceptor that forwards each request and, if forwarding throws an IOException, bars the
 * connection from new exchanges before rethrowing.
 */
package com.obs.services.internal.interceptor;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

public class RemoveDirtyConnIntercepter implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		Connection connection = chain.connection();
		try {
			return chain.proceed(request);
		} catch (IOException e) {
			// Only a RealConnection can be barred; a null connection fails instanceof and is
			// skipped.
			if (connection instanceof RealConnection) {
				((RealConnection) connection).noNewExchanges();
			}
			throw e;
		}
	}

}
