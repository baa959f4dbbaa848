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
	 * Only result code 5 (cancelled) and 6 (completed) reach the listener; other codes, or a null
	 * listener, are ignored.
	 */
	@Override
	public void onReceiveResult(int resultCode, Bundle resultData) {
		if (this.listener != null) {
			switch (resultCode) {
				case 5:
					listener.onCancelled();
					break;
				case 6:
					listener.onCompleted();
					break;
			}
		}
	}

	public interface ResultListener {
		void onCompleted();
		void onCancelled();
	}
}
