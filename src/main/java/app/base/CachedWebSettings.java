/*
 * Extends the base AgentWeb settings for each web view by turning off the HTTP cache, and replaces
 * the AgentWeb binding hook with an empty one.
 */
package app.base;

import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

import app.core.NullChecks;

public final class CachedWebSettings extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings<?> toSetting(WebView webView) {
        // The base settings are applied first, so the cache mode set next overrides any cache mode
        // they chose.
        IAgentWebSettings<?> setting = super.toSetting(webView);
        // 2 is WebSettings.LOAD_NO_CACHE
        setting.getWebSettings().setCacheMode(2);
        NullChecks.checkNonNull(setting);
        return setting;
    }

    /**
     * Overridden without calling super, so the base class binding step is skipped.
     */
    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
