/*
 * Turns a list of episode models into RecyclerView items and diffs submitted lists by id and
 * download path. Each holder is inflated and wired once in onCreateViewHolder. It receives the
 * item-click binder, a cancel listener built around this adapter, and the toggle binder as its
 * delete listener. Before each bind, the model is refreshed with its resume time and listened flag
 * from the podcast preferences. When a holder is attached to the window, its download toggle
 * switches to loading if its episode is among the stacked downloads. replaceItem copies the
 * current list, swaps one model in by id and resubmits the copy.
 */
package app.episodes;

import downloads.CancelDownloadListener;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.di.DownloadsPreferences;
import app.events.PodcastPrefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ui.adapter.ModelBinder;
import ui.binding.EpisodeItemBinding;

/**
 * List adapter for episode items.
 */
public final class EpisodeListAdapter extends ListAdapter {

  /**
   * Supplies the set of stacked download ids that is checked each time a holder is attached.
   */
  public final DownloadsPreferences downloadsPreferences;
  /**
   * Queried on every bind for an episode's progress and listened state.
   */
  public final PodcastPrefs resumePodcast;
  /**
   * Handed to each new holder as its click listener.
   */
  public final ModelBinder<EpisodeModel> onItemClick;
  public final ModelBinder<EpisodeModel> onDeleteClick;
  /**
   * Handed to each new holder as its delete listener, so it fires for both the delete button and
   * the toggle's delete action.
   */
  public final ModelBinder<? super EpisodeModel> onToggleClick;

  public EpisodeListAdapter(
      DownloadsPreferences downloadsPreferences,
      PodcastPrefs resumePodcast,
      ModelBinder<EpisodeModel> onItemClick,
      ModelBinder<EpisodeModel> onDeleteClick,
      ModelBinder<? super EpisodeModel> onToggleClick
  ) {
    // Lists are diffed with the shared callback, which treats two items as the same when both id
    // and download path match.
    super(EpisodeDiffCallback.INSTANCE);
    this.downloadsPreferences = downloadsPreferences;
    this.resumePodcast = resumePodcast;
    this.onItemClick = onItemClick;
    this.onDeleteClick = onDeleteClick;
    this.onToggleClick = onToggleClick;
  }

  /** Replaces the item with the same id as {@code model} and submits the new list. */
  public static void replaceItem(EpisodeListAdapter adapter, EpisodeModel model) {
    // A copy is edited because ListAdapter's current list is read-only, and only a new list
    // instance makes submitList run a diff.
    List<EpisodeModel> newList = new ArrayList<>(adapter.getCurrentList());
    int index = -1;
    List<EpisodeModel> snap = adapter.getCurrentList();
    Intrinsics.checkNotNullExpressionValue(snap, "getCurrentList(...)");
    // The search matches by id, not by equality, and the first match wins. Example: with ids [a,
    // b, c] and a model with id b, index becomes 1 and the copy's second slot is replaced.
    Iterator<EpisodeModel> iterator = snap.iterator();
    int i = 0;
    while (true) {
      if (!iterator.hasNext()) {
        // When no id matches, nothing is submitted and the displayed list stays as it was.
        return;
      }
      EpisodeModel it = iterator.next();
      if (Intrinsics.areEqual(it.id, model.id)) {
        index = i;
        break;
      }
      i++;
    }
    if (index != -1) {
      newList.set(index, model);
      adapter.submitList(newList);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type. onCreateViewHolder therefore receives the position as
    // viewType, and the pool only reuses a holder at the position it was created for.
    return position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
    EpisodeModel model = (EpisodeModel) getCurrentList().get(position);
    // Progress is fetched at bind time because the diff callback ignores these fields. The write
    // changes the model object held in the list itself.
    model.resumeTime = resumePodcast.getProgress(model.id);
    model.isListened = resumePodcast.isListened(model.id);
    viewHolder.bind(model);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches item views itself.
    View itemView = layoutInflater.inflate(2131558668, parent, false);
    // i always holds the id of the view being looked up. When a lookup returns null, the exception
    // therefore names the first missing view.
    int i = 2131361960;
    MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131361960);
    if (playButton != null) {
      i = 2131362306;
      // Both guidelines are only checked for presence and are not passed to the binding.
      if ((Guideline) ViewBindings.findChildViewById(itemView, 2131362306) != null) {
        i = 2131362307;
        if ((Guideline) ViewBindings.findChildViewById(itemView, 2131362307) != null) {
          i = 2131362380;
          ImageView listenedIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362380);
          if (listenedIcon != null) {
            i = 2131362720;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, 2131362720);
            if (progressBar != null) {
              i = 2131362917;
              ToggleDownloadView downloadToggle = (ToggleDownloadView) ViewBindings.findChildViewById(itemView, 2131362917);
              if (downloadToggle != null) {
                i = 2131362930;
                TextView listenedLabel = (TextView) ViewBindings.findChildViewById(itemView, 2131362930);
                if (listenedLabel != null) {
                  i = 2131362931;
                  TextView progressText = (TextView) ViewBindings.findChildViewById(itemView, 2131362931);
                  if (progressText != null) {
                    i = 2131363020;
                    MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131363020);
                    if (dateText != null) {
                      i = 2131363021;
                      AppCompatImageView deleteButton = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131363021);
                      if (deleteButton != null) {
                        i = 2131363022;
                        MaterialTextView expandButton = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131363022);
                        if (expandButton != null) {
                          i = 2131363023;
                          MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131363023);
                          if (summaryText != null) {
                            i = 2131363024;
                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131363024);
                            if (titleText != null) {
                              i = 2131363144;
                              View divider = ViewBindings.findChildViewById(itemView, 2131363144);
                              if (divider != null) {
                                // The root is cast to ConstraintLayout, so the inflated layout's
                                // root must be one.
                                EpisodeItemBinding binding = new EpisodeItemBinding(
                                    (ConstraintLayout) itemView,
                                    playButton,
                                    listenedIcon,
                                    progressBar,
                                    downloadToggle,
                                    listenedLabel,
                                    progressText,
                                    dateText,
                                    deleteButton,
                                    expandButton,
                                    summaryText,
                                    titleText,
                                    divider
                                );
                                EpisodeViewHolder holder = new EpisodeViewHolder(binding);
                                // Listeners are set once per holder here, not on each bind. Note
                                // that the toggle binder, not onDeleteClick, becomes the delete
                                // listener.
                                holder.clickListener = onItemClick;
                                holder.cancelListener = new CancelDownloadListener(this);
                                holder.deleteListener = onToggleClick;
                                return holder;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only after a failed lookup. getResourceName turns i into a readable
    // resource name for the error message.
    String resourceId = itemView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
  }

  /** Shows the loading state on the toggle when the holder's episode is among the stacked downloads. */
  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    ToggleDownloadView.ToggleState state;
    EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
    HashSet<String> stackedItems = downloadsPreferences.getStackedItems();
    EpisodeItemBinding binding = viewHolder.binding;

    Intrinsics.checkNotNullParameter(stackedItems, "stackedItems");
    // With no stacked ids, the toggle keeps its current state. Otherwise each stacked id is
    // compared with the bound episode's id until one matches.
    if (!stackedItems.isEmpty()) {
      Iterator<String> it = stackedItems.iterator();
      while (true) {
        if (!it.hasNext()) {
          state = binding.downloadToggle.getToggleState();
          break;
        }
        String id = it.next();
        EpisodeModel episodeModel = viewHolder.episodeModel;
        // episodeModel is only set by bind. Attaching a holder that was never bound while
        // downloads are stacked fails here.
        if (episodeModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("episodeModel");
          throw null;
        }
        // Example: with stacked ids {x, y} and a bound id of y, the second comparison sets
        // LOADING. With stacked {x} only, the loop ends and the existing state is kept.
        if (Intrinsics.areEqual(id, episodeModel.id)) {
          state = ToggleDownloadView.ToggleState.LOADING;
          break;
        }
      }
    } else {
      state = binding.downloadToggle.getToggleState();
    }

    binding.downloadToggle.setToggleState(state);
  }

  /**
   * The callback is stateless, so one shared instance serves every adapter.
   */
  public static final class EpisodeDiffCallback extends DiffUtil.ItemCallback {
    public static final EpisodeDiffCallback INSTANCE = new EpisodeDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      EpisodeModel oldModel = (EpisodeModel) oldItem;
      EpisodeModel newModel = (EpisodeModel) newItem;
      // Identity needs both id and download path to match. An episode whose download path changes
      // therefore counts as a new item and is removed and reinserted rather than rebound.
      return Intrinsics.areEqual(oldModel.id, newModel.id)
          && Intrinsics.areEqual(oldModel.downloadPath, newModel.downloadPath);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      EpisodeModel oldModel = (EpisodeModel) oldItem;
      EpisodeModel newModel = (EpisodeModel) newItem;
      // Contents compare the same two fields, so items judged the same always have the same
      // contents. A change only to title, summary or progress is not dispatched by the diff and
      // shows only when the item is bound again.
      return Intrinsics.areEqual(oldModel.id, newModel.id)
          && Intrinsics.areEqual(oldModel.downloadPath, newModel.downloadPath);
    }
  }
}
