/*
 * Chooses between updating and inserting a conversation row once an earlier task reports whether
 * that row exists. The constructor keeps the column values and the conversation that
 * ConversationStore built. then() runs after the existence check and returns the chained database
 * task, so callers can chain further work onto the write.
 */
package cn.jpush.im.android.storage;

import android.content.ContentValues;

import cn.jpush.im.android.impl.ConversationImpl;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

final class ConversationStore$1 implements Continuation
{
    /**
     * Filled once by the static block below; index 0 is passed as the first argument to both
     * updateAsync and insertAsync, and index 1 as the where clause of the update.
     */
    private static final String[] strings;

    final ContentValues values;
    final ConversationImpl conversation;

    // 字符串以异或方式保存，类加载时解码一次
    static {
        String[] encoded = {"", ""};
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    /**
     * XORs each character with one of five fixed keys chosen by its position modulo 5, then
     * interns the result so equal strings share one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 123;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 62;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    ConversationStore$1(final ContentValues values, final ConversationImpl conversation) {
        this.values = values;
        this.conversation = conversation;
    }

    @Override
    public final Object then(final Task task) {
        // The cast assumes the preceding task produced a non-null Boolean; true means a matching
        // row exists, so it is updated in place with an empty selection-args array.
        if ((Boolean) task.getResult()) {
            return DbOperator.updateAsync(strings[0], this.values, strings[1], new String[0]);
        }
        // With no matching row the values are inserted, and ConversationStore$1$1 receives this
        // continuation to run after the insert completes.
        return DbOperator.insertAsync(strings[0], this.values).continueWith(new ConversationStore$1$1(this));
    }
}
