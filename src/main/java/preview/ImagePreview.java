/*
 * Collects a preview's settings through chained setters, then builds and shows it in start(). The
 * setters record the images, the start page, the source list and the listeners, and the aliases
 * all forward to one setter each. start() puts a ViewPager2 into a full-screen Dialog, and the
 * inner adapter builds one page per image. The position field holds the start page first and then
 * whichever page is selected. The adapter reads it to decide which pages load when autoLoad is
 * off, and the dismiss listener reads it to report the page that closed.
 */
package preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Full-screen preview of a list of images (urls or file paths), paged from the tapped one:
 * ImagePreview.with(context).urls(list).position(index, 0, count).views(list, imageId)
 * .setListener(listener).start(). A tap on an image closes the preview. The setters come under
 * the several names the screens use for them.
 */
public class ImagePreview {

    /**
     * What happens in a preview: it shows, an image is tapped or long-pressed, dragged, or the
     * preview closes. Every method does nothing unless overridden.
     */
    public static class Listener {
        /**
         * Runs right after the dialog shows, with the start page as position clamped it.
         */
        public void onShow(int position) {
        }

        /**
         * The page adapter passes 0 for both x and y, so no tap location reaches the listener, and
         * the preview closes once all listeners have run.
         */
        public void onViewTap(View view, float x, float y, int position) {
        }

        /**
         * Also receives 0 for x and y, and the long press is consumed, so no tap follows it.
         */
        public void onLongClick(View view, float x, float y, int position) {
        }

        public void onDrag(View view, float dy, float dragPercent, int position) {
        }

        /**
         * Runs from the dialog's dismiss listener with the page selected at that moment, whether
         * the preview closed by a tap, by close() or by the system.
         */
        public void onClose(int position) {
        }
    }

    private final Context context;
    /**
     * The preview's own copy of the image list; the adapter shows one page per entry.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Starts as the clamped start page; onPageSelected overwrites it on every page change.
     */
    private int position;
    /**
     * The number of target-list items that come before the first image, added back by sourceView
     * when mapping a page to a list item.
     */
    private int headerSize;
    private RecyclerView targetList;
    private int targetViewId;
    private boolean autoLoad = true;
    private boolean dragEnabled = true;
    /**
     * Grows with each setListener call and is never cleared, so every listener added gets every
     * event.
     */
    private final List<Listener> listeners = new ArrayList<>();
    private Supplier<? extends ProgressIndicator> progressLoader;
    /**
     * Stays null until start(), so isShowing and close do nothing before then.
     */
    private Dialog dialog;

    private ImagePreview(Context context) {
        this.context = context;
    }

    public static ImagePreview with(Context context) {
        return new ImagePreview(context);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the preview. Null
     * leaves the list empty, and start() then shows nothing.
     */
    public ImagePreview urls(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        return this;
    }

    public ImagePreview setImages(List<String> list) {
        return urls(list);
    }

    public ImagePreview setImageList(List<String> list) {
        return urls(list);
    }

    public ImagePreview setUrls(List<String> list) {
        return urls(list);
    }

    /** The page to open on; headerSize items before the images in the target list are skipped. */
    public ImagePreview position(int position, int headerSize, int count) {
        this.headerSize = headerSize;
        // Removes the header and clamps the result to 0..count-1. For example, position 5,
        // headerSize 1 and count 10 give 4, position 0 with headerSize 1 gives max(0, -1) = 0, and
        // a count of 0 also gives 0.
        this.position = Math.max(0, Math.min(position - headerSize, count - 1));
        return this;
    }

    public ImagePreview setPosition(int position, int headerSize, int count) {
        return position(position, headerSize, count);
    }

    public ImagePreview setCurrentPosition(int position, int headerSize, int count) {
        return position(position, headerSize, count);
    }

    /** The list the images were tapped in and the id of the image view in each of its items. */
    public ImagePreview views(RecyclerView list, int imageViewId) {
        this.targetList = list;
        this.targetViewId = imageViewId;
        return this;
    }

    public ImagePreview setTargetViews(RecyclerView list, int imageViewId) {
        return views(list, imageViewId);
    }

    public ImagePreview setRecyclerView(RecyclerView list, int imageViewId) {
        return views(list, imageViewId);
    }

    public ImagePreview bindView(RecyclerView list, int imageViewId) {
        return views(list, imageViewId);
    }

    /** Whether each page starts loading its image at once (else when it is shown). */
    public ImagePreview autoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        return this;
    }

    public ImagePreview setAutoLoad(boolean autoLoad) {
        return autoLoad(autoLoad);
    }

    public ImagePreview setAutoLoadTarget(boolean autoLoad) {
        return autoLoad(autoLoad);
    }

    public ImagePreview setEnableDrag(boolean enabled) {
        this.dragEnabled = enabled;
        return this;
    }

    /**
     * Adds rather than replaces, and null is ignored. The two aliases below behave the same way.
     */
    public ImagePreview setListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public ImagePreview setPreviewListener(Listener listener) {
        return setListener(listener);
    }

    public ImagePreview setViewCallback(Listener listener) {
        return setListener(listener);
    }

    /** Makes the indicator each page shows while its image loads. */
    public ImagePreview setProgressLoader(Supplier<? extends ProgressIndicator> loader) {
        // The supplier is called on every page bind, so each bind gets a new indicator.
        this.progressLoader = loader;
        return this;
    }

    /** The image view the page at position came from, when it is on screen in the target list. */
    @Nullable
    public View sourceView(int position) {
        // Returns null when no target list was given or it has no layout manager yet.
        if (targetList == null || targetList.getLayoutManager() == null) {
            return null;
        }
        // Adds headerSize back, so preview page 4 with headerSize 1 looks up list item 5.
        // findViewByPosition returns null for an item that is not laid out, for example one
        // scrolled off screen.
        View item = targetList.getLayoutManager().findViewByPosition(position + headerSize);
        return item == null ? null : item.findViewById(targetViewId);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void close() {
        // Dismissing triggers the dismiss listener, so every listener's onClose runs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void start() {
        // With no images there is nothing to page, so no dialog is built and no listener hears
        // onShow.
        if (urls.isEmpty()) {
            return;
        }
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PageAdapter());
        // ViewPager2 ignores setCurrentItem until it has an adapter with items, so this call comes
        // after setAdapter; smooth scrolling is off so the preview opens directly on the page.
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                // With autoLoad off, only the page equal to position gets an image. Rebinding the
                // page just selected, which now equals position, makes onBindViewHolder load its
                // image.
                if (!autoLoad && pager.getAdapter() != null) {
                    pager.getAdapter().notifyItemChanged(page);
                }
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // Set before show, so any later dismissal reports whatever page position holds at that
        // time.
        dialog.setOnDismissListener(d -> {
            for (Listener listener : listeners) {
                listener.onClose(position);
            }
        });
        dialog.show();
        for (Listener listener : listeners) {
            listener.onShow(position);
        }
    }

    /**
     * Each page is a FrameLayout whose child 0 is the ImageView; anything attached after the image
     * sits above it.
     */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            FrameLayout container = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) container.getChildAt(0);
            // Child 0 is always the image. Views added after it by an earlier bind, such as an
            // indicator's, are removed so that a recycled page does not stack them.
            while (container.getChildCount() > 1) {
                container.removeViewAt(1);
            }
            // Listeners hear the tap first, and then the preview closes.
            image.setOnClickListener(v -> {
                for (Listener listener : listeners) {
                    listener.onViewTap(v, 0, 0, page);
                }
                close();
            });
            // Returning true consumes the long press, so the click listener does not also fire.
            image.setOnLongClickListener(v -> {
                for (Listener listener : listeners) {
                    listener.onLongClick(v, 0, 0, page);
                }
                return true;
            });
            // A new indicator per bind; with no supplier, none is shown.
            ProgressIndicator indicator = progressLoader == null ? null : progressLoader.get();
            if (indicator != null) {
                indicator.attach(page, container);
                indicator.onStart(page);
            }
            // A page that is not the current one clears any image Glide left in the recycled view
            // and loads nothing, so its indicator stays in the started state until onPageSelected
            // rebinds it.
            if (!autoLoad && page != position) {
                Glide.with(image).clear(image);
                return;
            }
            // Both callbacks return false, so Glide still puts the loaded image or its error
            // drawable into the view after the indicator is told.
            Glide.with(image).load(urls.get(page)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (indicator != null) {
                        indicator.onFailed(page);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (indicator != null) {
                        // Only completion is reported, as 100; no intermediate progress values
                        // come from here.
                        indicator.onProgress(page, 100);
                    }
                    return false;
                }
            }).into(image);
        }

        @Override
        public int getItemCount() {
            // One page per copied entry; empty only if start() is skipped.
            return urls.size();
        }
    }
}
