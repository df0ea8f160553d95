package com.zenberel.driver.Utility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of SwipeRevealLayout rows by item id, so a RecyclerView that
 * recycles a row shows it as its item left it. With setOpenOnlyOne(true), opening one row closes
 * the others on screen.
 */
public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private boolean openOnlyOne = false;

    /**
     * Ties the row layout to the item id and shows the item's state at once. Call it from
     * onBindViewHolder.
     */
    public void bind(SwipeRevealLayout layout, String id) {
        // A recycled layout stops answering for the item it showed before.
        layoutsById.values().remove(layout);
        layoutsById.put(id, layout);
        layout.setOpened(openIds.contains(id), false);
        layout.setOnOpenChangeListener((changed, opened) -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> entry : layoutsById.entrySet()) {
                    if (!entry.getKey().equals(id) && openIds.contains(entry.getKey())) {
                        entry.getValue().setOpened(false, true);
                    }
                }
                openIds.clear();
            }
            openIds.add(id);
        });
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
