// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small working replacement written from the app's calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * Picks a province, city, county and, where there are any, a street, one list after the other; the
 * row of names above the list goes back to an earlier level. The regions come from the app's asset
 * {@value #DATA_FILE}: one name a line, indented by one tab per level, every province holding
 * cities and every city counties.
 */
public class AddressSelector {
    static final String DATA_FILE = "jdaddressselector.txt";

    private final Context context;
    private final Region root = new Region("");
    /** The regions chosen so far, from the province down. */
    private final List<Region> chosen = new ArrayList<>();
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ArrayAdapter<String> listAdapter;
    private OnAddressSelectedListener listener;

    private static class Region {
        final String name;
        final List<Region> children = new ArrayList<>();

        Region(String name) {
            this.name = name;
        }
    }

    public AddressSelector(Context context) {
        this.context = context;
        loadRegions();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        view.addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView list = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                choose(current().children.get(position));
            }
        });
        view.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showLevel();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    View getView() {
        return view;
    }

    private Region current() {
        return chosen.isEmpty() ? root : chosen.get(chosen.size() - 1);
    }

    /** Goes one level down, or, at a region with nothing below it, reports the regions chosen. */
    private void choose(Region region) {
        chosen.add(region);
        if (!region.children.isEmpty() && chosen.size() < 4) {
            showLevel();
            return;
        }
        Province province = new Province();
        province.name = chosen.get(0).name;
        City city = new City();
        city.name = chosen.get(1).name;
        County county = new County();
        county.name = chosen.get(2).name;
        Street street = null;
        if (chosen.size() > 3) {
            street = new Street();
            street.name = chosen.get(3).name;
        }
        chosen.remove(chosen.size() - 1);
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    /** Lists the children of the last chosen region and shows the names chosen so far. */
    private void showLevel() {
        listAdapter.clear();
        for (Region region : current().children) {
            listAdapter.add(region.name);
        }
        tabs.removeAllViews();
        for (int i = 0; i <= chosen.size(); i++) {
            final int level = i;
            TextView tab = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(i < chosen.size() ? chosen.get(i).name : "请选择");
            tab.setTextColor(i < chosen.size() ? Color.rgb(51, 51, 51) : Color.rgb(229, 57, 53));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    while (chosen.size() > level) {
                        chosen.remove(chosen.size() - 1);
                    }
                    showLevel();
                }
            });
            tabs.addView(tab);
        }
    }

    private void loadRegions() {
        List<Region> path = new ArrayList<>();
        path.add(root);
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String name = line.trim();
                if (name.isEmpty()) {
                    continue;
                }
                int depth = line.indexOf(name.charAt(0));
                Region region = new Region(name);
                path.get(depth).children.add(region);
                while (path.size() > depth + 1) {
                    path.remove(path.size() - 1);
                }
                path.add(region);
            }
        } catch (IOException e) {
            throw new IllegalStateException("address data " + DATA_FILE + " unreadable", e);
        }
    }
}
