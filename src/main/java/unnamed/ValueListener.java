/*
 * Callback interface that receives one Number value through onValue.
 */
package unnamed;

public interface ValueListener {

    void onValue(Number number);
}
