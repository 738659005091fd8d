/*
 * Converts Chinese text to pinyin with pinyin4j, giving either the full lowercase spelling without
 * tones or only the initial letters. For a character with several readings, both methods take the
 * first reading.
 */
package com.veltenor.ai.activity.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

  /**
   * 汉字转拼音，多音字取第一个读音
   *
   * @param src 汉字
   * @return 拼音
   */
  public static String toPinyin(String src) {
    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    // WITH_V writes ü as v.
    format.setVCharType(HanyuPinyinVCharType.WITH_V);
    char[] arr = src.trim().toCharArray();
    String pinyin = "";
    try {
      for (char ch : arr) {
        // Only characters in the range U+4E00 to U+9FA5 are converted, one at a time; everything
        // else, including spaces inside the trimmed string, is copied unchanged. For example, "中A"
        // becomes "zhongA".
        if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
          pinyin +=
              PinyinHelper.toHanyuPinyinStringArray(
                  ch,
                  format)[
                  0]; // 获取拼音，注意有多个读音，取的是第一个
        } else {
          pinyin += Character.toString(ch);
        }
      }
    } catch (BadHanyuPinyinOutputFormatCombination e) {
      e.printStackTrace();
    }
    return pinyin;
  }

  /**
   * 首字母（去掉非单词字符）
   *
   * <p>取每个汉字拼音的首字母
   *
   * @param chn 汉字字符串
   * @return 首字母
   */
  public static String toPinyinInitials(String chn) {
    StringBuffer spellInitial = new StringBuffer();
    char[] charArr = chn.toCharArray();

    HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
    defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    for (char c : charArr) {
      // Any character above 128 is looked up, and a null result adds nothing; for example,
      // full-width punctuation produces no letter. Characters at or below 128 are copied
      // unchanged.
      if (c > 128) {
        try {
          String[] strings =
              PinyinHelper.toHanyuPinyinStringArray(
                  c, defaultFormat);
          if (strings != null) {
            spellInitial.append(strings[0].charAt(0)); // 取拼音的第一个字母
          }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
          e.printStackTrace();
        }
      } else {
        spellInitial.append(c);
      }
    }
    // Removes every non-word character, including spaces and punctuation; for example, "中 国!"
    // gives "zg".
    return spellInitial.toString().replaceAll("\\W", "").trim();
  }
}
