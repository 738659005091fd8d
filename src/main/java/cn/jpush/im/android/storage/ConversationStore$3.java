/*
 * Turns an Integer row count from the preceding task into a Boolean "row exists" flag and logs the
 * outcome at debug level. In ConversationStore it is chained after ConversationStore$4 on the
 * existence query, and its result decides whether ConversationStore$1 updates or inserts.
 */
package cn.jpush.im.android.storage;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.utils.Logger;

final class ConversationStore$3 implements Continuation
{
    private static final String[] strings;

    // 字符串以异或方式保存，类加载时解码一次
    static {
        String[] encoded = {"", ""};
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    /**
     * Same position-keyed XOR scheme as the other continuations, with its own five keys; results
     * are interned.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 23;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 16;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public final Object then(final Task task) {
        // The result is read twice and must be a non-null Integer each time; any count above zero,
        // such as 1 or 3, gives true, while 0 gives false.
        Logger.debug(strings[0], strings[1] + (((Integer) task.getResult()).intValue() > 0));
        return ((Integer) task.getResult()).intValue() > 0;
    }
}
