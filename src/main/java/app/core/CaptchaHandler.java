/*
 * Turns a generic invoke call into a captcha request on the RegisterActivity receiver; the
 * arguments are ignored and null is returned.
 */
package app.core;

import app.login2.RegisterActivity;

public class CaptchaHandler implements Invoker
{

	@Override
	public Object invoke(Object receiver, Object[] args)
	{
		((RegisterActivity) receiver).getCaptcha$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
		return null;
	}
}
