/*
 * Turns the "location" array of a region JSON object into LocationInfo entries, tagging each with
 * pinyin initials, full pinyin and an uppercase first letter stored as parentId, which
 * RegionLocator sorts and groups by. Each call appends to this instance's list, so repeated calls
 * accumulate.
 */
package anno.httpconnection.httpslib;

import android.text.TextUtils;

import com.veltenor.ai.activity.pinyin.PinyinUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * 行政区域解析
 */
public class LocationParser implements AppModule {
	
	private ArrayList<LocationInfo> locations = new ArrayList<>();

    
    public void parseLocations(JSONObject jsonLoc 
    		) {
    	if (null == jsonLoc) {
    		return;
    	}

		JSONArray jsonLocs = jsonLoc.getJSONArray("location");
		if(jsonLocs == null) {
			return;
		}
		for (int i = 0; i < jsonLocs.size(); ++i) {
			JSONObject location = jsonLocs.getJSONObject(i);
			if (null == location) {
				continue;
			}

			LocationInfo locInfo = new LocationInfo();
			locInfo.parseJson(location 
					);

			// 同地区首字母
			String strFirstPinyin;
			// A name equal to RegionLocator.chongqingName gets "C". That name is set in
			// RegionLocator.init, so parsing before init skips this case.
			if(TextUtils.equals(RegionLocator.chongqingName, locInfo.getLocName())) {
				strFirstPinyin = "C";
			} else {
				strFirstPinyin = PinyinUtils.toPinyinInitials(locInfo.getLocName());
			}
			locInfo.setExtraTag(strFirstPinyin);

			// 完整拼音
			String strPinyin = PinyinUtils.toPinyin(locInfo.getLocName());
			if(!TextUtils.isEmpty(strPinyin)) {
				locInfo.setExtraLabel(strPinyin);
				// parentId is set only when full pinyin is non-empty; otherwise it is left
				// untouched.
				locInfo.setParentId(strFirstPinyin.substring(0, 1).toUpperCase());
			}

			locations.add(locInfo);
		}
    }

    /**
     * @return 解析出的地区列表
     */
    public ArrayList<LocationInfo> getLocations() {
    	return locations;
    }

}
