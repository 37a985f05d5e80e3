/*
 * Declares a source of the supported WebView feature names and of the Chromium support-library
 * boundary objects for statics and WebView-to-compat conversion.
 */
package app.dispatch;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebkitProviderFactory {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
