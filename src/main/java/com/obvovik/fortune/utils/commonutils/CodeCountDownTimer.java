/*
 * Drives a 60-second resend lock on a verification-code button. Each tick shows the remaining
 * seconds, and on finish both the code and voice buttons become clickable again with their prompts
 * restored.
 */
package com.obvovik.fortune.utils.commonutils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCountDownTimer extends CountDownTimer {
	private TextView codeButton;
	private TextView voiceButton;

	/**
	 * Starts a 60-second countdown with 1-second ticks as soon as it is constructed.
	 */
	public CodeCountDownTimer(TextView codeView, TextView voiceView) {
		super(60000, 1000);
		codeButton = codeView;
		voiceButton = voiceView;
		codeButton.setClickable(false);
		voiceButton.setClickable(false);
		start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		codeButton.setFocusable(false);
		codeButton.setEnabled(false);
		codeButton.setClickable(false);
		// Integer division truncates, so 59,400 ms left shows as 59.
		codeButton.setText(String.format("倒计时%s秒", millisUntilFinished / 1000));
	}

	@Override
	public void onFinish() {
		codeButton.setFocusable(true);
		codeButton.setEnabled(true);
		codeButton.setText("获取验证码");
		codeButton.setClickable(true);
		voiceButton.setClickable(true);
		voiceButton.setText("收不到验证码?点击获取语音验证码");
	}
}
