package com.pro.ldviet.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class TinhKetQuaReceiver extends ResultReceiver {

	public ResultListener listener;

	public TinhKetQuaReceiver(Handler handler) {
		super(handler);
	}


	/**
	 * Only result code 5 (completed) and 6 (cancelled) reach the listener; other codes, or a null
	 * listener, are ignored.
	 */
	@Override
	public void onReceiveResult(int resultCode, Bundle resultData) {
		if (this.listener != null) {
			switch (resultCode) {
				case 5:
					listener.onCompleted();
					break;
				case 6:
					listener.onCancelled();
					break;
			}
		}
	}

	public interface ResultListener {
		void onCompleted();
		void onCancelled();
	}
}
