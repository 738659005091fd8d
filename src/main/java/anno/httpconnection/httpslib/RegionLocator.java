/*
 * Loads a bundled administrative-region list once, sorts it by pinyin letter and then by name, and
 * splits it into supported province-level entries and lookup maps grouped by province and city
 * code. It also drives a location client that reports the current province prefix. init must run
 * first: it reads resources and preferences, fills supportedCodes, then calls loadCityData.
 * loadCityData parses on the DB handler thread, publishes cities, provinceGroups and cityGroups on
 * the main thread, and then notifies cityListener. The lookup methods read those shared
 * collections and return empty results until that main-thread step has run. Location work needs
 * init's context and runs startLocating, a permission check, initLocationClient, and then a
 * callback that stores the province prefix and stops the client.
 */
package anno.httpconnection.httpslib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.prefs.LocalPrefs;
import anno.httpconnection.httpslib.utils.DaemonThreads;
import anno.httpconnection.httpslib.utils.FileUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import org.greenrobot.eventbus.EventBus;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 动态定位、分组检索数据，懒加载
 */

public class RegionLocator {

    /**
     * Set from a string resource in init; LocationParser compares parsed names against it, so it
     * must be set before the region data is parsed.
     */
    public static String chongqingName;

    /**
     * Created lazily by getInstance under the class lock; the constructor is private, so this is
     * the only instance.
     */
    private static RegionLocator instance;

    /**
     * 支持的省份adcode，前两位为省份编号，其余位均为零
     */
    private static final String[] provinceCodes = new String[]{
            "320000000000",
            "420000000000",
            "350000000000",
            "110000000000",
            "370000000000",
            "610000000000",
            "540000000000",
            "120000000000",
            "210000000000",
            "650000000000",
            "440000000000",
            "450000000000",
            "360000000000",
            "150000000000",
            "310000000000",
            "510000000000",
            "230000000000",
            "340000000000",
            "130000000000",
            "140000000000",
            "430000000000",
            "220000000000",
            "500000000000",
            "330000000000",
            "410000000000",
            "620000000000",
            "520000000000",
            "460000000000",
            "530000000000",
            "630000000000",
            "640000000000",
    };

    private static final String[] excludedCodes = new String[]{"220000000000", "630000000000","150000000000"};
    private static final HashSet<String> excludedCodeSet = new HashSet<String>(Arrays.asList(excludedCodes));

    /**
     * Empty until init fills it with each province-level code mapped to a rank from 1 to 34 in
     * ascending code order.
     */
    private static final HashMap<String, Integer> provinceCodeIndex = new HashMap<String, Integer>();

    /**
     * Filled when the class is first initialized, so IpinClient must already hold a context before
     * RegionLocator is first touched, even for a read of a static field.
     */
    private static List<String> allProvinceNames = Arrays.asList(IpinClient.getInstance().getContext().getResources().getStringArray(R.array.all_province));
    /**
     * Set by initLocationClient to a LocationCallback and registered with the client there.
     */
    public com.baidu.location.BDLocationListener locationListener = null;
    private String citySuffix;
    private String provinceSuffix;
    private String autonomousRegionSuffix;
    private Context context;
    private LocationClient locationClient;
    private HashSet<Object> listeners = new HashSet<>();
    private WatchdogTask watchdog = null;
    private CityListener cityListener = null;
    /**
     * Filled by init from a string-array resource; the initialized flag keeps this append to a
     * single time.
     */
    private ArrayList<String> noDataProvinces = new ArrayList<>();
    // 所有城市列表
    private ArrayList<LocationInfo> allLocations = new ArrayList<>();

    // 补充所有支持地区
    private HashSet<String> supportedCodes = new HashSet<>();

    /**
     * Supported entries in sorted order. loadCityData replaces the contents on the main thread and
     * also treats a non-empty list as the already-loaded marker.
     */
    private ArrayList<LocationInfo> cities = new ArrayList<>();
    // 支持地区名称作为key，遍历allLocations生成的HashMap
    private HashMap<String, LocationInfo> locationsByName = new HashMap<>();
    // 按省份adcode分组的数据集
    private HashMap<String, List<LocationInfo>> provinceGroups = new HashMap<>();
    // 城市分组数据集
    private HashMap<String, List<LocationInfo>> cityGroups = new HashMap<>();
    /**
     * Holds each distinct parentId letter of supported entries in first-seen order. This list and
     * the two maps below are written on the DB handler thread, not the main thread, and are never
     * cleared.
     */
    final ArrayList<String> orderedNames = new ArrayList<>();
    /**
     * Maps a group ordinal to matched.size() taken right after that group's first entry was added,
     * which is one more than that entry's zero-based position in cities.
     */
    final HashMap<Integer, Integer> groupStartIndex = new HashMap<>();
    /**
     * Holds the same pairs as groupStartIndex in the other direction: that size value maps back to
     * the group ordinal.
     */
    final HashMap<Integer, Integer> groupSizeIndex = new HashMap<>();
    /**
     * getAndSet lets only the first init call proceed; later calls return at once and ignore their
     * context.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    // 当前定位省份adcode前两位
    public static String currentProvinceCode = "";
    // 本地保存的定位省份adcode
    public static String deviceId = "";
    /**
     * Loaded in init from the stored location-city preference; like deviceId it is static and
     * shared by every reader.
     */
    public static String deviceKey = "";
    // 手动选择省份adcode，为空时取定位省份adcode
    @Deprecated
    public static String cityCode = "";

    private RegionLocator() {
    }

    /**
     * Synchronized so concurrent first calls still create one instance.
     */
    public static synchronized RegionLocator getInstance() {
        if (instance == null) {
            instance = new RegionLocator();
        }
        return instance;
    }

    /**
     * @return 支持地区列表
     */
    public List<LocationInfo> getCities() {
        // Returns the live list, not a copy; it is empty until loadCityData's main-thread post
        // runs, and it is cleared and refilled there.
        return cities;
    }

    /**
     * @return 按省份分组的数据
     */
    public HashMap<String, List<LocationInfo>> getProvinceGroups() {
        // Live map keyed by province code with ten trailing zeros; it holds only unsupported
        // level-2 entries.
        return provinceGroups;
    }

    /**
     * @return 按城市分组的数据
     */
    public HashMap<String, List<LocationInfo>> getCityGroups() {
        // Live map keyed by a four-digit prefix plus eight zeros, or by a level-2 entry's own id.
        return cityGroups;
    }

    /**
     * 初始化--省市区基础数据和定位adcode
     */
    public void init(Context context) {
        if (initialized.getAndSet(true)) {
            return;
        }
        this.context = context;
        // 城市名称后缀
        citySuffix = context.getString(R.string.suffix_city);
        // 省名称后缀
        provinceSuffix = context.getString(R.string.suffix_province);
        // 自治区名称后缀
        autonomousRegionSuffix = context.getString(R.string.suffix_autonomous_region);
        // 无数据省份
        List noDataList = Arrays.asList(this.context.getResources().getStringArray(R.array.no_data_province));
        // Converting the raw list only copies entries of the string resource into noDataProvinces.
        noDataProvinces.addAll(noDataList);

        chongqingName = context.getResources().getString(R.string.chongqing);
        deviceId = LocalPrefs.getLocationProvince(this.context);
        deviceKey = LocalPrefs.getLocationCity(this.context);
        // 手动选择的省份ID
        cityCode = LocalPrefs.getManualProvince(this.context);

        // When no manual choice is stored, the stored located province is used; normalizeCityCode
        // returns its argument unchanged.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = normalizeCityCode(deviceId);
        }

        // Only the fixed province-level codes become supported, so the split in loadCityData puts
        // only entries with exactly those ids into cities.
        supportedCodes.addAll(Arrays.asList(provinceCodes));

        provinceCodeIndex.put("110000000000", 1);
        provinceCodeIndex.put("120000000000", 2);
        provinceCodeIndex.put("130000000000", 3);
        provinceCodeIndex.put("140000000000", 4);
        provinceCodeIndex.put("150000000000", 5);
        provinceCodeIndex.put("210000000000", 6);
        provinceCodeIndex.put("220000000000", 7);
        provinceCodeIndex.put("230000000000", 8);
        provinceCodeIndex.put("310000000000", 9);
        provinceCodeIndex.put("320000000000", 10);
        provinceCodeIndex.put("330000000000", 11);
        provinceCodeIndex.put("340000000000", 12);
        provinceCodeIndex.put("350000000000", 13);
        provinceCodeIndex.put("360000000000", 14);
        provinceCodeIndex.put("370000000000", 15);
        provinceCodeIndex.put("410000000000", 16);
        provinceCodeIndex.put("420000000000", 17);
        provinceCodeIndex.put("430000000000", 18);
        provinceCodeIndex.put("440000000000", 19);
        provinceCodeIndex.put("450000000000", 20);
        provinceCodeIndex.put("460000000000", 21);
        provinceCodeIndex.put("500000000000", 22);
        provinceCodeIndex.put("510000000000", 23);
        provinceCodeIndex.put("520000000000", 24);
        provinceCodeIndex.put("530000000000", 25);
        provinceCodeIndex.put("540000000000", 26);
        provinceCodeIndex.put("610000000000", 27);
        provinceCodeIndex.put("620000000000", 28);
        provinceCodeIndex.put("630000000000", 29);
        provinceCodeIndex.put("640000000000", 30);
        provinceCodeIndex.put("650000000000", 31);
        provinceCodeIndex.put("710000000000", 32);
        provinceCodeIndex.put("810000000000", 33);
        provinceCodeIndex.put("820000000000", 34);

        // 解析JSON数据加载城市数据
        instance.loadCityData(this.context);
    }

    /**
     * 初始化定位数据
     */
    public void initLocationClient() {
        // 定位初始化
        locationClient = new LocationClient(context);
        // 注册LocationListener监听器
        locationListener = new LocationCallback();
        // The callback is registered before start is first called, so the first fix reaches
        // LocationCallback.
        locationClient.registerLocationListener(locationListener);
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("GCJ02"); // 可选，设置返回定位结果坐标系
        option.setScanSpan(1000); // 可选，设置发起定位请求的间隔，单位ms
        // Address data is needed because the callback reads the adcode from location.getAddress().
        option.setIsNeedAddress(true); // 可选，设置是否需要地址信息
        // 设置locationClientOption
        locationClient.setLocOption(option);
    }

    /**
     * 开始百度定位
     */
    public void startLocating(Activity activity) {
        // The client is created only once. While it is null, permissions are checked first, and if
        // they are not both granted the method returns without starting, so it has to be called
        // again after the user grants them.
        if (locationClient == null) {
            boolean check = requestLocationPermissions(activity);
            if (!check) return;
            initLocationClient();
        }
        locationClient.start();
    }

    /**
     * 检查是否有定位权限：
     * ACCESS_FINE_LOCATION
     * ACCESS_COARSE_LOCATION
     */
    public boolean requestLocationPermissions(Activity activity) {
        // Each missing permission is requested with the same request code. The platform answers
        // requests asynchronously, so the final check sees only grants made before this call, and
        // a call that had to ask returns false.
        boolean allSuccess = false;
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 权限未被授予，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 如果需要解释为什么要请求这个权限，可以在这里显示一个解释对话框
                // 然后再次调用ActivityCompat.requestPermissions()来请求权限
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 0x64);
            } else {
                // 否则直接请求权限
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 0x64);
            }
        }

        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 权限未被授予，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 如果需要解释为什么要请求这个权限，可以在这里显示一个解释对话框
                // 然后再次调用ActivityCompat.requestPermissions()来请求权限
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 0x64);
            } else {
                // 否则直接请求权限
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 0x64);
            }
        }
        // 再次检查，确保权限已被授予
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 权限已被授予
            allSuccess = true;
        }
        return allSuccess;
    }

    /**
     * 停止定位
     */
    public void stopLocating() {
        // Requires the client that startLocating created. LocationCallback calls this after every
        // non-null result.
        locationClient.stop();
    }

    /**
     * 根据地址code（可为部分code），获取对应的地址name
     * 参数locName 地址code
     *
     */
    public String getCodeByName(String locName) {
        // Takes a full or partial code and returns a display name. The trimmed input is matched as
        // a substring of each supported entry's id in sorted order, and the first hit wins; for
        // example, "32" finds the entry with id 320000000000 unless an earlier id also contains
        // "32". Empty input or no match gives an empty string.
        if (TextUtils.isEmpty(locName)) {
            return "";
        }
        locName = locName.trim();
        if (cities != null) {
            for (LocationInfo city : cities) {
                if (city.getLocId().contains(locName)) {
                    return city.getLocName();
                }
            }
        }
        return "";
    }

    /**
     * 地址code转地址name
     *
     * 参数parentCode 上级地址code 参数locCode 地址code
     * （例如选择城市地址，parentCode就是省的地址code，locCode就是市的地址code）
     */
    public String getCodeInProvince(String parentCode, String locCode) {
        // parentCode must be a province key as built in loadCityData, the first two digits plus
        // ten zeros, and locCode must equal an id exactly; an unknown key or id gives an empty
        // string.
        if (provinceGroups.get(parentCode) != null) {
            for (LocationInfo city : provinceGroups.get(parentCode)) {
                if (city.getLocId().equals(locCode)) {
                    return city.getLocName();
                }
            }
        }
        return "";
    }

    /**
     * 地址code转地址name
     * <p>
     * 参数parentCode 上级地址code 参数locCode 地址code
     * （例如选择城市地址，parentCode就是省的地址code，locCode就是市的地址code）
     */
    public String getCodeInCityGroup(String parentCode, String locCode) {
        // cityGroups lists are keyed by four digits plus eight zeros, so the lookup works when
        // parentCode has that form and locCode equals an entry's id exactly.
        if (cityGroups.get(parentCode) != null) {
            for (LocationInfo city : cityGroups.get(parentCode)) {
                if (city.getLocId().equals(locCode)) {
                    return city.getLocName();
                }
            }
        }
        return "";
    }

    /**
     * 判断地址code是否为支持地区
     */
    public boolean isSupportedCode(String code) {
        // Exact match against the fixed province-level codes; null or empty input returns false.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return supportedCodes.contains(code);
    }

    /**
     * 加载城市数据
     *
     * @param context
     */
    public void loadCityData(Context context) {
        // A non-empty cities list means the data is already published, so the listener is
        // re-notified in the caller's thread with the existing maps and list instead of parsing
        // again. Until the first load publishes, cities stays empty and another call starts
        // another parse.
        if (!cities.isEmpty()) {
            if (null != cityListener) {
                cityListener.onGroupIndexReady(orderedNames, groupSizeIndex, groupStartIndex);
                cityListener.onCityListReady(cities);
            }
            return;
        }

        // Parsing and grouping run on the DB handler thread. Only cities and the province and city
        // groups are updated on the main thread.
        DaemonThreads.getDbHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty asset skips every update, and any exception is only printed. In
                    // both cases previously published data stays as it was and the listener is not
                    // called.
                    String strLoc = FileUtils.readStream(context.getAssets().open("loc.txt"));
                    if (!TextUtils.isEmpty(strLoc)) {
                        JSONObject jsonLoc = JSON.parseObject(strLoc);
                        LocationParser startHandler = new LocationParser();
                        startHandler.parseLocations(jsonLoc);
                        final ArrayList<LocationInfo> tmp = startHandler.getLocations();
                        // Sorting first makes entries with the same parentId contiguous, which the
                        // group bookkeeping below relies on to record each letter group once, at
                        // its first entry.
                        sortCities(tmp);
                        // allLocations is cleared and refilled here on the DB handler thread.
                        allLocations.clear();
                        allLocations.addAll(tmp);
                        final ArrayList<LocationInfo> matched = new ArrayList<>();
                        final HashMap<String, List<LocationInfo>> provinceTmp = new HashMap<>();
                        final HashMap<String, List<LocationInfo>> cityTmp = new HashMap<>();
                        // 筛选支持地区并记录分组索引，其余地区按省份、城市分组
                        for (LocationInfo loc : allLocations) {
                            String code = loc.getLocId();
                            if (isSupportedCode(code)) {
                                matched.add(loc);
                                // Keyed by display name, so a later entry with the same name
                                // replaces an earlier one.
                                locationsByName.put(loc.getLocName(), loc);

                                // A new letter opens a group. For example, when the first A entry
                                // is added, matched.size() is 1 and orderedNames.size() is 0,
                                // giving groupStartIndex {0→1} and groupSizeIndex {1→0}. If the
                                // first B entry is the fourth match, {1→4} and {4→1} are added.
                                if (!orderedNames.contains(loc.getParentId())) {
                                    groupStartIndex.put(orderedNames.size(), matched.size());
                                    groupSizeIndex.put(matched.size(), orderedNames.size());
                                    orderedNames.add(loc.getParentId());
                                }
                            } else {
                                // An unsupported level-2 entry goes under its province key and
                                // also creates an empty list under its own id. Other-level entries
                                // whose four-digit key equals that id then share the list.
                                if (loc.getLocLevel() == 2) {
                                    String adcode = loc.getLocId();
                                    // 截取前两位表示省份，后续0，允许adcode为空
                                    if (!TextUtils.isEmpty(adcode) && adcode.length() > 2) {
                                        // For example, 320100000000 becomes the province key
                                        // 320000000000.
                                        String headKey = adcode.substring(0, 2) + "0000000000";
                                        if (!provinceTmp.containsKey(headKey)) {
                                            provinceTmp.put(headKey, new ArrayList<>());
                                        }
                                        provinceTmp.get(headKey).add(loc);

                                        if (!cityTmp.containsKey(adcode)) {
                                            cityTmp.put(adcode, new ArrayList<>());
                                        }
                                    }
                                } else {
                                    // 截取前四位表示城市，允许adcode为空
                                    String adcode = loc.getLocId();
                                    if (!TextUtils.isEmpty(adcode) && adcode.length() > 2) {
                                        // For example, 320102000000 becomes the city key
                                        // 320100000000. This branch takes every unsupported entry
                                        // whose level is not 2.
                                        String headKey = adcode.substring(0, 4) + "00000000";
                                        if (!cityTmp.containsKey(headKey)) {
                                            cityTmp.put(headKey, new ArrayList<>());
                                        }
                                        cityTmp.get(headKey).add(loc);
                                    }
                                }
                            }
                        }
                        // The temporaries are complete before this post, so main-thread readers
                        // switch from the old contents to the new ones in one step. The listener
                        // gets the index maps before the list.
                        DaemonThreads.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                cities.clear();
                                cities.addAll(matched);
                                provinceGroups.clear();
                                provinceGroups.putAll(provinceTmp);
                                cityGroups.clear();
                                cityGroups.putAll(cityTmp);

                                if (null != cityListener) {
                                    cityListener.onGroupIndexReady(orderedNames, groupSizeIndex, groupStartIndex);
                                    cityListener.onCityListReady(cities);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private String normalizeCityCode(String srcCityCode) {
        return srcCityCode;
    }

    // ===============================================排序

    private void sortCities(List<LocationInfo> allCities) {
        // 按首字母排序
        Comparator<LocationInfo> comparator = new Comparator<LocationInfo>() {
            // Compares the pinyin letters held in parentId; compare collapses the collator result
            // to -1, 0 or 1.
            Collator collator = Collator.getInstance(Locale.ENGLISH);

            public int compare(LocationInfo tmp, LocationInfo another) {
                return compareByParent(tmp, another);
            }

            public int compareByParent(LocationInfo tmp, LocationInfo another) {
                if (collator.compare(tmp.getParentId(), another.getParentId()) > 0) {
                    return 1;
                } else if (collator.compare(tmp.getParentId(), another.getParentId()) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };
        // Sorts the whole list by letter only; names are ordered within each letter group below.
        Collections.sort(allCities, comparator);
        // 按首字母分组，组内按名称排序
        List<List<LocationInfo>> groups = new ArrayList<>();
        List<LocationInfo> group = null;
        // letter starts empty, so any non-empty first parentId opens the first group, and each
        // later change of parentId closes the running group.
        String letter = "";
        for (int i = 0; i < allCities.size(); i++) {
            if (!allCities.get(i).getParentId().equals(letter)) {
                if (null != group) {
                    groups.add(group);
                }
                group = new ArrayList<>();
            }
            letter = allCities.get(i).getParentId();
            group.add(allCities.get(i));
        }
        // The last running group is added after the loop because no later letter change closes it.
        groups.add(group);
        for (int i = 0; i < groups.size(); i++) {
            Comparator<LocationInfo> subComparator = new Comparator<LocationInfo>() {
                // Names within one letter group are ordered with a Chinese-locale collator.
                Collator collator = Collator.getInstance(Locale.CHINA);

                public int compare(LocationInfo tmp, LocationInfo another) {
                    return compareByName(tmp, another);
                }

                public int compareByName(LocationInfo tmp, LocationInfo another) {
                    if (collator.compare(tmp.getLocName(), another.getLocName()) > 0) {
                        return 1;
                    } else if (collator.compare(tmp.getLocName(), another.getLocName()) < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            };
            Collections.sort(groups.get(i), subComparator);
        }
        // The caller's list is rewritten in place, so loadCityData sees it ordered by letter and
        // then by name.
        allCities.clear();
        // 按首字母、名称排序结果填入原数据
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).size(); j++) {
                allCities.add(groups.get(i).get(j));
            }
        }
    }

    private class LocationCallback implements com.baidu.location.BDLocationListener {

        @Override
        //定位结果回调
        public void onReceiveLocation(BDLocation location) {
            // A null result is ignored and does not stop the client.
            if (location == null) {
                return;
            }
            // Every non-null result ends with stopLocating, whether or not it updates the
            // province, so each start handles at most one result despite the 1000 ms scan span.
            Logger.error("百度地图", location.toString());
            // 定位结果类型
            int result = location.getLocType();
            // Only these two result types update the province: the address adcode is cut to its
            // first two digits and posted on the default EventBus as a JSNewMessage with type 4
            // and the "update_province" key.
            if (result == 61 || result == 161) {
                currentProvinceCode = location.getAddress().adcode;
                currentProvinceCode = currentProvinceCode.substring(0, 2);
                EventBus.getDefault().post(new JSNewMessage(4, "update_province", currentProvinceCode));
            }
            // 停止定位
            stopLocating();
        }
    }

    public class WatchdogTask implements Runnable {
        RegionLocator owner;

        @Override
        public void run() {
            synchronized (owner.allLocations) {
            }
        }
    }

    /**
     * loadCityData calls onGroupIndexReady first, with orderedNames and the two index maps, then
     * onCityListReady with the live cities list. The calls run on the main thread after a fresh
     * load, or in the caller's thread when data was already loaded.
     */
    public interface CityListener {
        void onGroupIndexReady(ArrayList<String> orderedNames, HashMap<Integer, Integer> groupSizeIndex, HashMap<Integer, Integer> groupStartIndex);

        void onCityListReady(ArrayList<LocationInfo> cities);
    }

}
