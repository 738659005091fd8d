/*
 * Holds one user's exam profile as a serializable record: province, subjects, scores, rank, batch,
 * ratios and chosen courses. It lives in a file under the storage temp directory. save hands the
 * whole object to FileUtils.writeObject. load reads the file back and, through copy, moves every
 * field except the context into this instance, so code already holding this object sees the new
 * values. save and load are synchronized on the instance, so they never interleave on one object.
 */
package anno.httpconnection.httpslib.data;

import android.content.Context;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.storage.StorageDirs;
import anno.httpconnection.httpslib.utils.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserConfigData implements Serializable {

    /**
     * Fixed so that files written by save stay readable by load across rebuilds, as long as the
     * stored fields keep compatible types.
     */
    private static final long serialVersionUID = 1L;

    private static final String mFileName = "userConfig.dat";
    /**
     * Marked transient, so Java serialization leaves it out; copy never touches it.
     */
    private transient Context mContext;

    /**
     * 考生高考所在省份
     */
    public String mExamProvince;
    /**
     * uid
     */
    public String mUid;
    /**
     * 文理
     */
    public int mWenLi;
    /**
     * 账号教育证Id用于拉取账号教育证
     */
    public int mDiplomaId;

    /**
     * 必选科目
     */
    public String mNecessarySubject;
    public String mNecessaryLevel;
    public String mUnnessarySubject;
    public String mUnncessaryLevel;

    /**
     * 基础分
     */
    public int mBaseScore;
    /**
     * 普通分
     */
    public int mGeneralScore;

    /**
     * 可选分
     */
    public int mOptionalScore;

    /**
     * 加试分
     */
    public int mTechScore;
    /**
     * 最终得分
     */
    public int mScore;
    /**
     * 预计排名
     */
    public int mRank;
    /**
     * 修改成绩的次数
     */
    public int mModifyCount = 1000;
    /**
     * 当前查询的批次
     */
    public int mBatch;
    /**
     * 选择批次传参
     */
    public String mBatchEx;
    /**
     * 百分比率例如 60 表示 60% 报考成功率为60%
     */
    public float mBkRatio = -1;

    public float mVipBkRatio = -1;

    /**
     * 用户选择科目组
     */
    public List<Integer> mSelectCourse = new ArrayList<Integer>();
    /**
     * 当前查询省份ID
     */
    public String mProvinceId;

    /**
     * 高考新政得分类型
     */
    public String mScoreType;

    public UserConfigData(Context context) {
        mContext = context;
    }

    public synchronized void save() {
        StorageDirs.getInstance();
        FileUtils.writeObject(this, StorageDirs.getTempDir() + mFileName);
    }

    public synchronized void clear() {
    }

    /**
     * Returns true whenever the read and copy throw nothing, even when the file held no
     * UserConfigData, in which case the fields keep their current values. Returns false only when
     * an exception is caught.
     */
    public synchronized boolean load() {
        StorageDirs.getInstance();
        String filePath = StorageDirs.getTempDir() + mFileName;

        try {
            Object result = FileUtils.readObject(filePath);
            Logger.debug("applib", "UserConfig load paty = " + filePath + " object null? " + (result == null));
            // instanceof is false for null, so a missing or unexpected object leaves this instance
            // unchanged.
            if (result instanceof UserConfigData) {
                UserConfigData userConfig = (UserConfigData) result;
                copy(userConfig);
                Logger.debug("applib", "UserConfig load userconfig =" + userConfig.toString());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void copy(UserConfigData from) {
        mExamProvince = from.mExamProvince;
        mWenLi = from.mWenLi;
        mBkRatio = from.mBkRatio;

        mVipBkRatio = from.mVipBkRatio;
        mScore = from.mScore;
        mUid = from.mUid;
        mDiplomaId = from.mDiplomaId;

        mNecessarySubject = from.mNecessarySubject;
        mNecessaryLevel = from.mNecessaryLevel;
        mUnnessarySubject = from.mUnnessarySubject;
        mUnncessaryLevel = from.mUnncessaryLevel;

        mBaseScore = from.mBaseScore;
        mGeneralScore = from.mGeneralScore;
        mOptionalScore = from.mOptionalScore;
        mTechScore = from.mTechScore;
        mRank = from.mRank;
        mModifyCount = from.mModifyCount;
        mBatch = from.mBatch;
        mBatchEx = from.mBatchEx;
        mProvinceId = from.mProvinceId;
        mScoreType = from.mScoreType;


        // The loaded list reference is shared, not copied. A null list from the file keeps the
        // current one, which starts empty.
        List<Integer> scList = from.mSelectCourse;
        if (scList != null) {
            mSelectCourse = scList;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(this.getClass().getSimpleName())
                .append("Province:").append(mExamProvince).append(",wenli:")
                .append(mWenLi).append(",bkRatio:").append(mBkRatio).append(",vipBkRatio:")
                .append(mVipBkRatio).append(",batch:").append(mBatch)
                .append(",batchEx:").append(mBatchEx)
                .append(",diploma:").append(mDiplomaId)
                .append(",provinceId:").append(mProvinceId).toString();

    }
}
