/*
 * Reads and writes conversation rows through DbOperator and builds ConversationImpl or
 * ChatRoomConversation objects from those rows. getOrCreateConversation checks ConversationCache
 * under a static lock. On a cache miss it builds a new object, creates its per-conversation
 * tables, resolves the title and avatar from user or group info, and then inserts or updates the
 * row. That write runs asynchronously through the ConversationStore$4, $3 and $1 continuations, or
 * synchronously through countRows. Rows are matched by type and target id, plus app key for
 * non-group, non-chatroom types, via buildWhereColumns and buildWhereArgs. The helpers that
 * consume a whole cursor close it before returning or rethrowing.
 */
package cn.jpush.im.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.internal.ChatRoomConversation;
import cn.jpush.im.android.impl.ConversationImpl;
import cn.jpush.im.android.internal.GroupInfo;
import cn.jpush.im.android.internal.MessageImpl;
import cn.jpush.im.android.storage.table.MessageTable;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.utils.CommonUtils;
import cn.jpush.im.android.utils.FileUtils;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.SqlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话数据的存取。
 */
public final class ConversationStore {

    /**
     * Looked up by fixed index throughout the class, so entries must keep their positions; the
     * same index always means the same table, column, SQL fragment or log text.
     */
    private static final String[] strings;

    /**
     * Held across the cache lookup, table creation and row write in getOrCreateConversation, so
     * those steps never interleave between threads calling it.
     */
    private static final Object lock = new Object();

    // 字符串以异或方式保存，类加载时解码一次
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                ""
        };
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    /**
     * XORs each character with one of five fixed keys chosen by position modulo 5, then interns
     * the result.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 93;
                    break;
                case 3:
                    key = 50;
                    break;
                default:
                    key = 58;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Appends strings[2] and the where clause only when where is non-empty, so a null or empty
     * where runs the bare query over every row; readIntResult closes the cursor and yields 0 for a
     * null or empty result.
     */
    public static int countRows(String where, String[] selectionArgs) {
        String sql = strings[1];
        Cursor cursor = DbOperator.rawQuery(!TextUtils.isEmpty(where) ? sql + strings[2] + where : sql,
                selectionArgs);
        return readIntResult(cursor);
    }

    /**
     * 将conversation转换为ContentValues
     */
    private static ContentValues toContentValues(ConversationImpl conversation) {
        // Copies the conversation's own fields into one row's worth of values, ready for either
        // insert or update.
        ContentValues conversationColumns = new ContentValues();

        conversationColumns.put(strings[25], conversation.getId());
        conversationColumns.put(strings[5], conversation.getType().toString());
        conversationColumns.put(strings[7], conversation.getTargetId());
        conversationColumns.put(strings[3], conversation.getUnReadMsgCnt());
        conversationColumns.put(strings[29], conversation.getTableKey());
        conversationColumns.put(strings[28], conversation.getTitle());
        conversationColumns.put(strings[6], conversation.getTargetAppKey());
        conversationColumns.put(strings[21], conversation.getReadMsgId());
        conversationColumns.put(strings[23], conversation.getExtra());

        // The avatar column is filled only when the file exists, so a missing file leaves that
        // column out of the values instead of writing null.
        File avatarFile = conversation.getAvatarFile();
        if (avatarFile != null && avatarFile.exists()) {
            conversationColumns.put(strings[0], avatarFile.getAbsolutePath());
        }

        // The cast assumes the latest message is a MessageImpl; only text messages contribute
        // their text, and every other content type stores an empty string.
        MessageImpl message = (MessageImpl) conversation.getLatestMessage();
        if (message != null) {
            conversationColumns.put(strings[24],
                    message.getContentType().toString());
            if (message.getContentType().compareTo(ContentType.text) == 0) {
                TextContent msgContent = (TextContent) message.getContent();
                conversationColumns.put(strings[22], msgContent.getText());
            } else {
                conversationColumns.put(strings[22], "");
            }
            conversationColumns.put(strings[26], message.getCreateTime());
        } else {
            // Without a latest message the row is stored as text type with empty text, and the
            // conversation's own last message date is used as the time.
            conversationColumns.put(strings[24], ContentType.text.toString());
            conversationColumns.put(strings[22], "");
            conversationColumns.put(strings[26], conversation.getLastMsgDate());
        }

        return conversationColumns;
    }

    /**
     * 保存会话表中的最新消息。
     */
    protected static Task<Boolean> saveLatestMessage(ConversationType type, String targetId,
                                                     String targetAppKey, Message msg) {
        // Unlike toContentValues, prompt messages also contribute their text here; with a null msg
        // the time column is left out, so the stored time keeps its old value.
        ContentValues conversationColumns = new ContentValues();

        if (msg != null) {
            conversationColumns.put(strings[24], msg.getContentType().toString());

            String text = "";
            if (ContentType.text == msg.getContentType()) {
                text = ((TextContent) msg.getContent()).getText();
            } else if (ContentType.prompt == msg.getContentType()) {
                text = ((PromptContent) msg.getContent()).getPromptText();
            }
            conversationColumns.put(strings[22], text);
            conversationColumns.put(strings[26], msg.getCreateTime());
        } else {
            conversationColumns.put(strings[24], ContentType.text.toString());
            conversationColumns.put(strings[22], "");
        }

        // upsertConversation only updates an existing row, so if no row matches, nothing is
        // written and the task reports the update's result.
        return upsertConversation(type, targetId, targetAppKey, conversationColumns);
    }

    /**
     * 返回type,targetId,targetAppKey唯一标识的会话，不存在时创建
     */
    protected static ConversationImpl obtainConversation(ConversationType type, String targetId,
                                                         String targetAppKey) {
        // A newly created conversation gets the current time as its last message date and is
        // written through the asynchronous path.
        return getOrCreateConversation(type, targetId, targetAppKey, null,
                CommonUtils.getCurrentTime(), true);
    }

    protected static ConversationImpl getOrCreateConversation(ConversationType type, String targetId,
                                                              String targetAppKey,
                                                              String displayName,
                                                              long lastMsgDate,
                                                              boolean createOnNotExist) {
        // Returns null without touching the cache or database unless CommonUtils.isReadyOrNotify
        // passes.
        if (!CommonUtils.isReadyOrNotify(strings[57], null)) {
            return null;
        }

        // Rejects a null type or an empty target id before any lookup, logging both values.
        if (type == null || TextUtils.isEmpty(targetId)) {
            Logger.severe(strings[10], strings[53] + type + strings[15] +
                    targetId);
            return null;
        }

        // Group and chatroom ids must parse as a long; for example "12345" passes, while "abc"
        // logs the exception and returns null. resolveDisplayName relies on this when it parses
        // group ids.
        if (type == ConversationType.group || type == ConversationType.chatroom) {
            try {
                Long.parseLong(targetId);
            } catch (NumberFormatException e) {
                Logger.error(strings[10], strings[52], e);
                return null;
            }
        }

        // Defaulting the app key here means the cache lookup, the hashed table names and the
        // stored row all use the same key.
        if (ConversationType.single == type && TextUtils.isEmpty(targetAppKey)) {
            targetAppKey = JCoreInterface.getAppKey();
        }

        ConversationImpl conversation;

        synchronized (lock) {
            ConversationCache instance = ConversationCache.getInstance();
            conversation = instance.getConversation(type, targetId, targetAppKey);

            // Only a cache miss creates anything; a cached conversation is returned unchanged,
            // with no table or row write.
            if (conversation == null) {
                if (type == ConversationType.single || type == ConversationType.group) {
                    conversation = new ConversationImpl();
                    conversation.setType(type);
                    conversation.setTargetId(targetId);
                    conversation.setLastMsgDate(lastMsgDate);
                    conversation.setTargetAppKey(targetAppKey);

                    // Both values come from the same computeConversationId call on the same
                    // inputs, so the key and the table name share one numeric suffix.
                    String tableKey = computeConversationId(conversation.getTargetId(),
                            conversation.getTargetAppKey());
                    String tableName = computeConversationId(conversation.getTargetId(),
                            conversation.getTargetAppKey());

                    conversation.setTableKey(strings[47] + tableKey);
                    conversation.setMessageTableName(strings[19] + tableName);

                    Logger.debug(strings[10], strings[56] + conversation.getMessageTableName());
                    String key = conversation.getTableKey();
                    // 创建会话对应的消息表
                    DbOperator.execSql(strings[55] + key + strings[50]);
                    // The table's schema comes from MessageTable.buildSql; both statements run
                    // before the conversation row is written, while the lock is held.
                    DbOperator.execSql(MessageTable.buildSql(conversation.getMessageTableName()));

                } else if (type == ConversationType.chatroom) {
                    // Chatroom conversations get no app key, table key or message table here.
                    conversation = new ChatRoomConversation();

                    conversation.setType(type);
                    conversation.setTargetId(targetId);
                    conversation.setLastMsgDate(lastMsgDate);
                }

                // Runs before toContentValues, so the resolved title and avatar path go into the
                // stored row.
                resolveDisplayName(conversation, displayName);

                // true takes the asynchronous write path; false writes synchronously before
                // returning. Both paths update a matching row or insert a new one.
                if (createOnNotExist) {
                    ContentValues conversationColumns = toContentValues(conversation);
                    ConversationType type1 = conversation.getType();
                    String targetId1 = conversation.getTargetId();
                    String targetAppKey1 = conversation.getTargetAppKey();
                    Task existTask;
                    // When the database isn't ready, existTask is already false, so
                    // ConversationStore$1 goes on to an insert once it runs.
                    if (!CommonUtils.isReady(strings[49])) {
                        existTask = Task.forResult(false);
                    } else if (type1 != null && targetId1 != null) {
                        String whereColumns = buildWhereColumns(type1);
                        String[] whereArgs = buildWhereArgs(type1, targetId1, targetAppKey1);
                        String sql = strings[1];
                        // The count query runs asynchronously; ConversationStore$4 produces the
                        // Integer that ConversationStore$3 maps to the Boolean existence flag.
                        existTask = DbOperator.rawQueryAsync(
                                !TextUtils.isEmpty(whereColumns) ? sql + strings[2] + whereColumns : sql,
                                whereArgs)
                                .continueWith(new ConversationStore$4())
                                .continueWith(new ConversationStore$3());
                    } else {
                        Logger.warn(strings[10], strings[54] + type1 + strings[15] + targetId1
                                + strings[14] + targetAppKey1);
                        existTask = Task.forResult(false);
                    }
                    // 根据会话是否已存在，异步更新或插入
                    existTask.continueWithTask(new ConversationStore$1(conversationColumns, conversation));
                } else {
                    ContentValues conversationColumns = toContentValues(conversation);
                    ConversationType type1 = conversation.getType();
                    String targetId1 = conversation.getTargetId();
                    String targetAppKey1 = conversation.getTargetAppKey();
                    boolean exist;
                    // The synchronous path counts matching rows directly; a count above zero
                    // selects update.
                    if (CommonUtils.isReady(strings[48])) {
                        if (type1 != null && targetId1 != null) {
                            exist = countRows(buildWhereColumns(type1),
                                    buildWhereArgs(type1, targetId1, targetAppKey1)) > 0;
                        } else {
                            Logger.warn(strings[10], strings[46] + type1 + strings[15] + targetId1
                                    + strings[14] + targetAppKey1);
                            exist = false;
                        }
                    } else {
                        exist = false;
                    }

                    if (exist) {
                        // This update matches on a single column using getId(), not on type,
                        // target id and app key as the existence check did.
                        DbOperator.update(strings[4], conversationColumns,
                                strings[51], new String[]{conversation
                                        .getId()});
                    } else {
                        DbOperator.insert(strings[4], conversationColumns);
                    }
                }

            }
        }

        // Returns the cached or new object, or null when validation failed. On the asynchronous
        // path a non-null result does not mean the row has been written yet.
        return conversation;

    }

    private static String[] buildWhereArgs(ConversationType type, String targetId,
                                           String targetAppKey) {
        // Group and chatroom give two args, {type.toString(), targetId}; every other type gives
        // three, adding targetAppKey. The order matches the columns from buildWhereColumns.
        return ConversationType.group != type && ConversationType.chatroom != type ? new String[]{type
                .toString(), targetId, targetAppKey} : new String[]{type
                .toString(), targetId};
    }

    private static String buildWhereColumns(ConversationType type) {
        // Must be paired with buildWhereArgs for the same type, so the placeholder count and order
        // line up with the arguments.
        return ConversationType.group != type && ConversationType.chatroom != type ? SqlUtils.buildSelection
                (new String[]{strings[5], strings[7], strings[6]})
                : SqlUtils.buildSelection(new String[]{strings[5], strings[7]});
    }

    /**
     * Hashes targetId + targetAppKey, where a null part concatenates as "null". Math.abs of
     * Integer.MIN_VALUE stays negative, so that one hash yields an id beginning with '-'.
     */
    public static String computeConversationId(String targetId, String targetAppKey) {
        Logger.debug(strings[10], strings[59] + targetId + strings[58] + targetAppKey);
        Logger.debug(strings[10], strings[60] + String.valueOf(Math.abs((targetId + targetAppKey).hashCode())));
        return String.valueOf(Math.abs((targetId + targetAppKey).hashCode()));
    }

    public static List<String> getAllTargetIds() {
        // Reads every row of the conversation table; readTargetIds collects the column that
        // toContentValues fills from getTableKey.
        Cursor cursor = DbOperator
                .query(strings[4], new String[]{}, null,
                        null, null, null);
        return readTargetIds(cursor);
    }

    /**
     * 将cursor中的所有会话加入列表并关闭cursor
     */
    private static <T extends Conversation> List<T> fillConversations(Cursor rawMessageCursor, List<T> temp) {
        Cursor cursor = rawMessageCursor;

        // A null cursor returns temp untouched; an empty or fully read cursor is closed, and on
        // any exception the cursor is closed before rethrowing.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    // Each row goes through conversationFromCursor and is cast to T unchecked, so
                    // the caller's T must accept both ConversationImpl and ChatRoomConversation
                    // rows.
                    temp.add((T) conversationFromCursor(cursor));
                }
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
        } else if (cursor == null) {
            return temp;
        }

        cursor.close();
        return temp;
    }

    /**
     * 读取所有的conversation
     */
    protected static <T extends Conversation> List<T> queryConversations(List<T> temp) {
        // Appends every row to the caller's list and returns that same list.
        return fillConversations(DbOperator.query(strings[4], null, null,
                null, strings[16], null), temp);
    }

    /**
     * 设置会话的显示名称和头像路径
     */
    private static void resolveDisplayName(ConversationImpl conversation, String displayName) {
        ConversationType type = conversation.getType();
        String targetId = conversation.getTargetId();
        String targetAppKey = conversation.getTargetAppKey();
        File avatarFile = null;
        // For single conversations the title is the first available of the given displayName, the
        // user's note name, the nickname, and finally the target id; the avatar comes only from
        // user info.
        if (ConversationType.single == type) {
            UserInfo userInfo = UserInfoManager.getInstance().getUserInfo(targetId, targetAppKey);
            if (userInfo != null) {
                avatarFile = userInfo.getAvatarFile();
                if (!TextUtils.isEmpty(displayName)) {
                    Logger.debug(strings[10], strings[42] + displayName);
                    conversation.setTitle(displayName);
                } else if (!TextUtils.isEmpty(userInfo.getNotename())) {
                    //备注的优先级高于昵称
                    Logger.debug(strings[10], strings[40] + userInfo.getNotename());
                    displayName = userInfo.getNotename();
                    conversation.setTitle(displayName);
                } else if (TextUtils.isEmpty(userInfo.getNickname())) {
                    Logger.debug(strings[10], strings[37]);
                    conversation.setTitle(targetId);
                } else {
                    Logger.debug(strings[10], strings[43] + userInfo.getNickname());
                    displayName = userInfo.getNickname();
                    conversation.setTitle(displayName);
                }
            } else if (!TextUtils.isEmpty(displayName)) {
                Logger.debug(strings[10], strings[42] + displayName);
                conversation.setTitle(displayName);
            } else {
                Logger.debug(strings[10], strings[35]);
                conversation.setTitle(targetId);
            }
        } else if (ConversationType.group == type) {
            GroupInfoManager instance = GroupInfoManager.getInstance();
            // Parses the group target id as a long; getOrCreateConversation checks this before it
            // calls here.
            long longValue = Long.parseLong(conversation.getTargetId());
            GroupInfo groupInfo = instance.getGroupInfo(longValue);

            if (groupInfo != null) {
                avatarFile = groupInfo.getAvatarFile();
            }

            // Group title order: the given displayName, the group name, the target id when there
            // is no group info, and otherwise groupInfo.getDisplayName with the still-empty
            // displayName.
            if (!TextUtils.isEmpty(displayName)) {
                Logger.debug(strings[10], strings[42] + displayName);
                conversation.setTitle(displayName);
            } else if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
                Logger.debug(strings[10], strings[36] + groupInfo.getGroupName());
                displayName = String.valueOf(groupInfo.getGroupName());
                conversation.setTitle(displayName);
            } else if (groupInfo == null) {
                Logger.debug(strings[10], strings[41]);
                conversation.setTitle(targetId);
            } else {
                Logger.debug(strings[10], strings[39]);
                displayName = groupInfo.getDisplayName(displayName);
                conversation.setTitle(displayName);
            }
        } else if (ConversationType.chatroom == type) {
            // Chatrooms use the given name or else the target id, and never get an avatar.
            if (TextUtils.isEmpty(displayName)) {
                conversation.setTitle(targetId);
            } else {
                Logger.debug(strings[10], strings[42] + displayName);
                conversation.setTitle(displayName);
            }
        }

        // The avatar path is set only when the file exists; otherwise the conversation keeps
        // whatever path it already had.
        if (avatarFile != null && avatarFile.exists()) {
            Logger.debug(strings[10], strings[38] + avatarFile.getAbsolutePath());
            conversation.setAvatarPath(avatarFile.getAbsolutePath());
        }

    }

    /**
     * 异步更新会话表中的字段
     */
    protected static Task<Boolean> upsertConversation(ConversationType type,
                                                      String targetId,
                                                      String targetAppKey,
                                                      ContentValues conversationColumns) {
        // Returns false without touching the database when it isn't ready or targetId is null;
        // otherwise it only runs an asynchronous update, and no row is inserted if none matches.
        if (!CommonUtils.isReady(strings[11])) {
            return Task.forResult(false);
        }

        if (targetId == null) {
            Logger.warn(strings[10], strings[8] + type
                    + strings[9] + targetId);
            return Task.forResult(false);
        }

        return DbOperator
                .updateAsync(strings[4], conversationColumns,
                        buildWhereColumns(type),
                        buildWhereArgs(type, targetId, targetAppKey));
    }


    protected static boolean updateExtra(ConversationType type, String targetId, String targetAppKey, String extra) {
        // Synchronous counterpart of the async setters: writes only the extra column through
        // updateConversationValues and returns its boolean result.
        ContentValues conversationColumns = new ContentValues();
        conversationColumns.put(strings[23], extra);

        return updateConversationValues(type, targetId, targetAppKey, conversationColumns);
    }

    /**
     * 返回会话的未读消息数。
     */
    protected static int getUnreadCount(ConversationType type, String targetId,
                                        String targetAppKey) {
        // readUnreadCount closes the cursor and returns 0 when no row matches or the cursor is
        // null.
        Cursor cursor = DbOperator
                .query(strings[4], new String[]{},
                        buildWhereColumns(type),
                        buildWhereArgs(type, targetId, targetAppKey), null, null);

        return readUnreadCount((cursor));
    }

    /**
     * 更新会话的头像路径。
     */
    protected static Task<Boolean> updateAvatarPath(
            ConversationType type, String targetId, String targetAppKey, String avatarPath) {
        ContentValues conversationColumns = new ContentValues();

        // Only the avatar column is written, so other columns of the row stay as they were.
        conversationColumns.put(strings[0], avatarPath);

        return upsertConversation(type, targetId, targetAppKey, conversationColumns);
    }

    /**
     * 将cursor中的内容转化为一个conversation
     */
    private static ConversationImpl conversationFromCursor(Cursor cursor) {
        // Reads the row at the cursor's current position without moving or closing the cursor; the
        // caller owns it.
        if (cursor == null) {
            return null;
        }

        String targetId = cursor.getString(cursor
                .getColumnIndex(strings[7]));
        // The stored type text must exactly match a ConversationType constant name, or valueOf
        // throws.
        ConversationType type = ConversationType.valueOf(cursor
                .getString(cursor
                        .getColumnIndex(strings[5])));


        ConversationImpl conversation = null;

        String displayName = null;

        if (type == ConversationType.single || type == ConversationType.group) {
            conversation = new ConversationImpl();
        } else if (type == ConversationType.chatroom) {
            conversation = new ChatRoomConversation();

            // Only chatroom rows pass their stored title on to resolveDisplayName; single and
            // group titles are recomputed from user or group info with displayName null.
            displayName = cursor.getString(cursor.getColumnIndex(strings[28]));
        }

        String value = cursor.getString(cursor
                .getColumnIndex(strings[25]));
        conversation.setId(value);
        conversation.setTargetId(targetId);
        conversation.setType(type);

        String type1 = cursor.getString(cursor.getColumnIndex(strings[24]));
        // The latest-type column must also hold a ContentType constant name, or valueOf throws.
        conversation.setLatestType(ContentType.valueOf(type1));

        conversation.setLatestText(cursor.getString(cursor
                .getColumnIndex(strings[22])));
        long millis = cursor.getLong(cursor
                .getColumnIndex(strings[26]));
        conversation.setLastMsgDate(millis);

        conversation.setUnReadMsgCnt(cursor.getInt(cursor
                .getColumnIndex(strings[3])));
        conversation.setTableKey(cursor.getString(cursor
                .getColumnIndex(strings[29])));

        conversation.setExtra(cursor.getString(cursor.getColumnIndex(strings[23])));

        String targetAppKey = cursor.getString(cursor
                .getColumnIndex(strings[6]));
        if (TextUtils.isEmpty(targetAppKey) && type == ConversationType.single) {
            //没有targetAppKey的单聊会话使用当前appKey
            targetAppKey = JCoreInterface.getAppKey();
            conversation.setTargetAppKey(targetAppKey);

            // Repairs the stored row by writing the current app key asynchronously, matched on
            // type and target id only; the returned task is not awaited.
            boolean dbRunning = CommonUtils.isReady(strings[17]);
            if (dbRunning) {
                if (targetId != null) {
                    ContentValues columns = new ContentValues();
                    columns.put(strings[6], JCoreInterface.getAppKey());
                    String[] selectionArgs = new String[]{type.toString(), targetId};
                    String where = SqlUtils.buildSelection(new String[]{strings[5], strings[7]});
                    DbOperator
                            .updateAsync(strings[4], columns, where, selectionArgs);
                } else {
                    Logger.warn(strings[10], strings[27]);
                    Task.forResult(false);
                }
            } else {
                Task.forResult(false);
            }

        } else {
            conversation.setTargetAppKey(targetAppKey);
        }

        // Title and avatar are recomputed on every read, so stored titles matter only for
        // chatrooms.
        resolveDisplayName(conversation, displayName);

        String computeConversationId = computeConversationId(conversation.getTargetId(), conversation.getTargetAppKey());
        // Rebuilt with the same hash of target id and app key that getOrCreateConversation used,
        // so it names the same message table.
        conversation.setMessageTableName(strings[19] + computeConversationId);
        conversation.setReadMsgId(cursor.getLong(cursor.getColumnIndex(strings[21])));

        Logger.debug(strings[10], strings[18] + conversation.getMessageTableName());
        Logger.debug(strings[10], strings[20] + conversation);
        return conversation;
    }

    /**
     * 同步更新会话表中的字段
     */
    protected static boolean updateConversationValues(ConversationType type,
                                                      String targetId,
                                                      String targetAppKey,
                                                      ContentValues conversationColumns) {
        // Returns false without writing when the database isn't ready or targetId is null;
        // otherwise it returns DbOperator.update's result synchronously.
        if (!CommonUtils.isReady(strings[34])) {
            return false;
        }

        if (targetId == null) {
            Logger.warn(strings[10], strings[32] + type
                    + strings[9] + targetId);
            return false;
        }

        Logger.debug(strings[10], strings[33] + conversationColumns);
        return DbOperator
                .update(strings[4], conversationColumns,
                        buildWhereColumns(type),
                        buildWhereArgs(type, targetId, targetAppKey));
    }

    private static int readUnreadCount(Cursor cursor) {
        int unreadCnt = 0;

        // When several rows match, the loop keeps the last row's count; a non-null cursor is
        // closed on success and on failure.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    unreadCnt = cursor
                            .getInt(cursor
                                    .getColumnIndex(strings[3]));
                }
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
        } else if (cursor == null) {
            return unreadCnt;
        }
        cursor.close();
        return unreadCnt;
    }

    /**
     * 将会话的未读数清零
     */
    protected static Task<Boolean> clearUnreadCount(ConversationType type, String targetId,
                                                    String targetAppKey) {
        ContentValues conversationColumns = new ContentValues();

        // Only the unread column is written; the call goes through upsertConversation, so it has
        // no effect if no row matches.
        conversationColumns.put(strings[3], 0);

        return upsertConversation(type, targetId, targetAppKey, conversationColumns);
    }

    protected static Task<Boolean> updateTitle(ConversationType type, String targetId,
                                               String targetAppKey, String title) {
        ContentValues conversationColumns = new ContentValues();

        // Only the title column is written; single and group titles read back later are
        // recomputed, as conversationFromCursor shows.
        conversationColumns.put(strings[28], title);

        return upsertConversation(type, targetId, targetAppKey, conversationColumns);
    }

    /**
     * 删除会话记录，删除成功且头像路径不为空时清理头像文件。
     */
    static Task<Boolean> deleteConversation(final ConversationType type,
                                            final String targetId, final String targetAppKey,
                                            final String avatarPath) {
        // A null type or target id returns false at once; an app key is not required here.
        if (type == null || targetId == null) {
            Logger.warn(strings[10], strings[44] + type + strings[9] +
                    targetId + strings[45] + targetAppKey);
            return Task.forResult(false);
        }

        return DbOperator
                .deleteAsync(strings[4], buildWhereColumns((type)),
                        buildWhereArgs((type), targetId, targetAppKey))
                .continueWith(new Continuation() {
                    @Override
                    public final Object then
                            (Task task) {
                        // Avatar and conversation files are removed only when the delete reported
                        // true and avatarPath is non-null; the continuation itself always yields
                        // true.
                        if ((Boolean) task.getResult()
                                && avatarPath != null) {
                            FileCleaner.delete(avatarPath);
                            FileUtils.removeConversationFiles((type), targetId,
                                    targetAppKey);
                        }
                        return true;
                    }
                });
    }

    private static ConversationImpl firstConversation(Cursor cursor) {

        Cursor cursor1 = cursor;
        ConversationImpl conversation = null;

        // Converts only the first row; a non-null cursor is closed on both the success and the
        // exception path.
        if (cursor1 != null && cursor1.getCount() > 0) {
            try {
                if (cursor1.moveToFirst()) {
                    conversation = conversationFromCursor(cursor1);
                }
            } catch (Throwable e) {
                cursor1.close();
                throw e;
            }
        } else if (cursor1 == null) {
            return conversation;
        }

        cursor1.close();
        return conversation;
    }

    protected static ConversationImpl queryConversation(ConversationType type, String targetId,
                                                        String targetAppKey) {
        // Validation runs before the readiness check, so null input logs a warning even when the
        // database isn't ready.
        if (type == null || targetId == null) {
            Logger.warn(strings[10], strings[12] + type + strings[15] + targetId + strings[14]
                    + targetAppKey);
            return null;
        }
        String whereColumns = buildWhereColumns(type);
        String[] whereArgs = buildWhereArgs(type, targetId, targetAppKey);

        if (!CommonUtils.isReady(strings[13])) {
            return null;
        } else {
            Cursor cursor = DbOperator.query(strings[4], null, whereColumns,
                    whereArgs, strings[16], null);

            // When several rows match, only the first is turned into a conversation.
            ConversationImpl conversation = firstConversation(cursor);

            return conversation;
        }
    }

    private static List<String> readTargetIds(Cursor cursor) {
        List<String> ids = new ArrayList<String>();

        // Collects one value per row from the same column that toContentValues fills from
        // getTableKey; a null cursor gives an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(cursor
                            .getColumnIndex(strings[29])));
                }
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
        } else if (cursor == null) {
            return ids;
        }

        cursor.close();
        return ids;
    }

    static int readIntResult(Cursor cursor) {
        int count = 0;
        // Keeps the value from the last row; finally closes the cursor on success and failure
        // alike, and a null cursor gives 0.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor
                            .getColumnIndex(strings[30]));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        Logger.debug(strings[10], strings[31] + count);
        return count;
    }
}
