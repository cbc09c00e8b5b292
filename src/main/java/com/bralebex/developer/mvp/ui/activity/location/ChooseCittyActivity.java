package com.bralebex.developer.mvp.ui.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerChooseCittyComponent;
import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.bralebex.developer.mvp.presenter.ChooseCittyPresenter;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.LetterListView;
import com.bralebex.developer.widget.ListNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * 选择城市：the country's cities (R.array.cities) with the current city ("data_city") and the
 * recently located ones (kept by HomeMainActivity under "location_city") first in their letter, by
 * initial letter, with a search box. The pick is posted on "choose_city" as the city name; the
 * receiving screen checks it is open.
 */
public class ChooseCittyActivity extends BaseSupportActivity<ChooseCittyPresenter> implements ChooseCittyContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.total_city_lv)
    ListNoScrollView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView lettersLv;
    @BindView(R.id.search_city_lv)
    ListView searchCityLv;
    @BindView(R.id.searchEt)
    EditText searchContentEt;
    @BindView(R.id.no_search_result_tv)
    TextView noSearchDataTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * GB2312 puts its first-level characters in pinyin order; each letter starts at the area code
     * below (the last entry ends Z). I, U and V begin no pinyin syllable.
     */
    private static final int[] AREA_CODE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private List<String> cities = new ArrayList<>();
    private List<String> searchCities = new ArrayList<>();
    /** The initial of each city of R.array.cities, shipped with its letter's names as "H|杭州市 湖州市". */
    private Map<String, String> initials = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseCittyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_citty;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("选择城市");

        // Insertion order is kept and repeats are dropped, so a name keeps its first place: the
        // current city, then history, then R.array.cities.
        Set<String> names = new LinkedHashSet<>();
        String current = getIntent().getStringExtra("data_city");
        // 未选择 is the address chooser's label for "no city yet", passed on as shown; not a city.
        if (!StringUtils.isEmpty(current) && !current.equals("未选择")) {
            names.add(current);
        }
        // A comma-separated list; empty pieces such as the middle of "a,,b" are skipped.
        String history = SharedPreferencesUtil.getValue(mContext, "location_city");
        if (!StringUtils.isEmpty(history)) {
            for (String name : history.split(",")) {
                if (!StringUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        for (String group : getResources().getStringArray(R.array.cities)) {
            // Each entry must contain "|", or pair[1] throws; the names after it are
            // space-separated.
            String[] pair = group.split("\\|");
            for (String city : pair[1].split(" ")) {
                // A name listed under two letters keeps the later one.
                initials.put(city, pair[0]);
                names.add(city);
            }
        }
        cities.addAll(names);
        // Collections.sort is stable, so within one letter the current and recent cities stay
        // ahead of the rest.
        Collections.sort(cities, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return firstLetter(a).compareTo(firstLetter(b));
            }
        });
        emptyView.setState(cities.size() == 0 ? 2 : 3);

        // Each adapter holds the live list; search refills searchCities in place, and the notify
        // call redraws it.
        totalCityLv.setAdapter(new CityAdapter(cities, true));
        searchCityLv.setAdapter(new CityAdapter(searchCities, false));
        AdapterView.OnItemClickListener pick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the city name String, so subscribers on "choose_city" with a String
                // parameter receive it.
                EventBus.getDefault().post(parent.getAdapter().getItem(position), "choose_city");
                finish();
            }
        };
        totalCityLv.setOnItemClickListener(pick);
        searchCityLv.setOnItemClickListener(pick);

        lettersLv.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                scrollToLetter(s);
            }
        });

        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim makes whitespace-only input count as empty, which restores the full list.
                search(s.toString().trim());
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This triggers afterTextChanged, so search("") brings back the full list.
                searchContentEt.setText("");
            }
        });
        // Sets the starting visibilities: full list and letter bar shown, search views hidden.
        search("");
    }

    /**
     * An empty key shows the whole list; otherwise the cities whose name contains the key, or
     * whose initial is the key, e.g. "B" finds 北京.
     */
    private void search(String key) {
        searchCities.clear();
        if (StringUtils.isEmpty(key)) {
            totalCityLv.setVisibility(View.VISIBLE);
            lettersLv.setVisibility(View.VISIBLE);
            searchCityLv.setVisibility(View.GONE);
            noSearchDataTv.setVisibility(View.GONE);
        } else {
            for (String city : cities) {
                // A one-letter key also matches by initial, case-insensitively; e.g. "b" or "B"
                // finds 北京 by initial. Longer keys match only by containment.
                if (city.contains(key) || firstLetter(city).equalsIgnoreCase(key)) {
                    searchCities.add(city);
                }
            }
            totalCityLv.setVisibility(View.GONE);
            lettersLv.setVisibility(View.GONE);
            searchCityLv.setVisibility(searchCities.size() > 0 ? View.VISIBLE : View.GONE);
            noSearchDataTv.setVisibility(searchCities.size() > 0 ? View.GONE : View.VISIBLE);
        }
        ((BaseAdapter) searchCityLv.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The full list is laid out at its whole height inside a scroll view, so the jump scrolls that
     * view to the first row of the letter.
     */
    private void scrollToLetter(String letter) {
        // A letter with no city, such as I, U or V, leaves the scroll where it is.
        for (int i = 0; i < cities.size(); i++) {
            if (firstLetter(cities.get(i)).equals(letter)) {
                // getChildAt counts laid-out children, not adapter positions; child i is row i
                // only because every row is laid out.
                View row = totalCityLv.getChildAt(i);
                if (row != null && totalCityLv.getParent() instanceof ScrollView) {
                    ((ScrollView) totalCityLv.getParent()).scrollTo(0, totalCityLv.getTop() + row.getTop());
                }
                return;
            }
        }
    }

    /**
     * The upper-case initial of a name: the one shipped with it in R.array.cities (GB2312 puts
     * e.g. 亳 and 衢 outside its pinyin order, and reads 重 as zhòng), else from its first
     * character's GB2312 code, e.g. 北 (B1B1, area code 1717) gives "B"; "#" when there is none.
     */
    String firstLetter(String name) {
        // A shipped initial takes precedence over the GB2312 lookup below.
        if (initials.containsKey(name)) {
            return initials.get(name);
        }
        char c = name.charAt(0);
        if (c < 128) {
            // ASCII letters are upper-cased; digits and punctuation go under "#".
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            // A character outside GB2312 encodes to a single replacement byte, so it fails this
            // check and ends as "#".
            if (bytes.length == 2) {
                // Each byte minus 160 (0xA0) gives the area and the position; e.g. 0xB1 is 177,
                // 177 - 160 = 17, so B1B1 gives 17 * 100 + 17.
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < LETTERS.length(); i++) {
                    // AREA_CODE has one entry more than LETTERS, so i + 1 stays in range; codes
                    // below the first entry or at or above the last one match no letter.
                    if (code >= AREA_CODE[i] && code < AREA_CODE[i + 1]) {
                        return String.valueOf(LETTERS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // An encoding failure falls through to "#".
            e.printStackTrace();
        }
        return "#";
    }

    /**
     * City rows; in the full list the first row of each letter also shows the letter.
     */
    private class CityAdapter extends BaseAdapter {
        private List<String> list;
        private boolean showLetter;

        CityAdapter(List<String> list, boolean showLetter) {
            this.list = list;
            this.showLetter = showLetter;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused, so both branches below set the letter view's
                // visibility and no stale header carries over.
                convertView = View.inflate(mContext, R.layout.item_city, null);
            }
            TextView letterTv = convertView.findViewById(R.id.letterTv);
            TextView cityNameTv = convertView.findViewById(R.id.cityNameTv);
            String letter = firstLetter(list.get(position));
            // The header depends on the previous row's letter, so it appears only once per letter
            // because the list is sorted by letter.
            if (showLetter && (position == 0 || !letter.equals(firstLetter(list.get(position - 1))))) {
                letterTv.setVisibility(View.VISIBLE);
                letterTv.setText(letter);
            } else {
                letterTv.setVisibility(View.GONE);
            }
            cityNameTv.setText(list.get(position));
            return convertView;
        }
    }

    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
