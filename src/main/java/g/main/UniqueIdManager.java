/*
 * Keeps a static list of listeners. When onUniqueIdChanged is called, it reads the current
 * uniqueId from GameSdkConfig once and hands that same value to each listener in the order they
 * were added.
 */
package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * uniqueId 变更通知
 */
public class UniqueIdManager {
    public interface OnUniqueIdChangedListener {
        void onUniqueIdChanged(String uniqueId);
    }

    /**
     * The copy-on-write list lets listeners be added during a notification loop. That loop walks a
     * snapshot, so a listener added mid-loop waits for the next round. Adding the same listener
     * twice notifies it twice.
     */
    private static final List<OnUniqueIdChangedListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(OnUniqueIdChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * 按添加顺序通知每个监听者当前的 uniqueId
     */
    public static void onUniqueIdChanged() {
        String uniqueId = GameSdkConfig.getUniqueId();
        for (OnUniqueIdChangedListener listener : listeners) {
            listener.onUniqueIdChanged(uniqueId);
        }
    }
}
