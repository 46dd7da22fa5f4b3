// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small working replacement written from the app's calls.
package chihane.jdaddressselector.model;

/** A county (district) picked in the address selector. */
public class County {
    public String name;
}
