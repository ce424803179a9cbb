/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, adding nothing.
 */
package com.cydelin.guanwu;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
