/*
 * Application subclass with no overrides, so it keeps the default Application behaviour.
 */
package dravizo.powerpay.base;

import android.app.Application;

public class App  extends Application {
}
