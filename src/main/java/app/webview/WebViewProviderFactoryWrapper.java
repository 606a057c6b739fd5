/*
 * Adapts a WebView provider factory object to the ProviderFactory interface: each call casts
 * providerFactory to WebViewProviderFactoryBoundaryInterface and forwards to it. The feature list
 * is returned as is, while the WebView provider and the statics object are passed to
 * ProxyUtils.createProxy with their boundary interface class.
 */
package app.webview;

import proxy.ProxyUtils;
import webcompat.ProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Wrapper class for WebViewProviderFactoryBoundaryInterface
 */
public final class WebViewProviderFactoryWrapper implements ProviderFactory {

    /**
     * Must be set to an object implementing WebViewProviderFactoryBoundaryInterface before any
     * method runs; otherwise the casts throw.
     */
    public Object providerFactory;
    public static WebViewProviderFactoryWrapper instance;

    @Override
    public String[] getWebViewFeatures()
    {
        return  ((WebViewProviderFactoryBoundaryInterface) providerFactory).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(
            android.webkit.WebView webView)
    {
        return ProxyUtils.createProxy(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface)
                        providerFactory).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics()
    {
        return ProxyUtils.createProxy(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) providerFactory).getStatics());
    }
}
