// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small working replacement written from the app's calls.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/** Told the region picked in an {@link AddressSelector}; {@code street} is null where a county has no streets. */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
