/*
 * Lists puzzle layouts as display-only previews in a RecyclerView and tracks one selected row,
 * marked by a selector view. Tapping another row reports the layout's kind and theme to an
 * OnThemeChangeListener, moves the selection and rebinds every row so only the new row shows the
 * selector.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;
import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout;
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.PuzzleViewHolder> {

    private List<PuzzleLayout> layouts = new ArrayList<>();
    /**
     * Starts at 0, so the first row is selected before any tap; setLayouts does not reset it.
     */
    private int selectedIndex = 0;

    private OnThemeChangeListener themeListener;

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, final int position) {
        final PuzzleLayout layout = layouts.get(position);
        if (selectedIndex == position) {
            holder.selectorView.setVisibility(View.VISIBLE);
        } else {
            holder.selectorView.setVisibility(View.GONE);
        }
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off so the preview cannot be edited in the list.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the position captured at bind time; tapping the already selected row
                // does nothing.
                if (selectedIndex == position) {
                    return;
                }
                // Without a listener the tap is ignored entirely, selection change included.
                if (themeListener != null) {
                    int type = 0;
                    int theme = 0;
                    // Type 0 means NumberSlantLayout and 1 means NumberStraightLayout; any other
                    // PuzzleLayout reports type 0 with theme 0.
                    if (layout instanceof NumberSlantLayout) {
                        type = 0;
                        theme = ((NumberSlantLayout) layout).getTheme();
                    } else if (layout instanceof NumberStraightLayout) {
                        type = 1;
                        theme = ((NumberStraightLayout) layout).getTheme();
                    }
                    selectedIndex = position;
                    themeListener.onThemeChanged(type, theme);
                    // A full refresh, because both the old and the new row must rebind to move the
                    // selector.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_easy_photos, parent, false);
        return new PuzzleViewHolder(view);
    }

    /**
     * Keeps the given list reference without copying; null is accepted, and getItemCount then
     * reports 0.
     */
    public void setLayouts(List<PuzzleLayout> layouts) {
        this.layouts = layouts;
        notifyDataSetChanged();
    }

    public void setThemeListener(OnThemeChangeListener listener) {
        themeListener = listener;
    }

    @Override
    public int getItemCount() {
        return layouts == null ? 0 : layouts.size();
    }

    public interface OnThemeChangeListener {
        void onThemeChanged(int type, int theme);
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;
        View selectorView;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzle);
            selectorView = itemView.findViewById(R.id.m_selector);
        }
    }

}
