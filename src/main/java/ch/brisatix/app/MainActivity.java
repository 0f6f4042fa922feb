/*
 * Serves as an Android activity whose behavior comes entirely from Capacitor's BridgeActivity,
 * with nothing overridden.
 */
package ch.brisatix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
