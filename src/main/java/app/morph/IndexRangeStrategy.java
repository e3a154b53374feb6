/*
 * Character pairing strategy that, given an ordered step list, returns the characters between the
 * previous and current one, together with a scroll direction. subListByIndex slices any Iterable
 * by inclusive index bounds, and buildPair chooses the slice and direction.
 */
package app.morph;

import com.peldavio.rolling.strategy.Direction;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndexRangeStrategy extends AbstractCharPairer {

    /**
     * Walks the whole iterable and keeps elements with start <= index <= end. If start > end, the
     * list is empty, and an index that overflows past Integer.MAX_VALUE throws.
     */
    public static ArrayList subListByIndex(Iterable iterable, int start, int end) {
        ArrayList list = new ArrayList();
        int index = 0;
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            boolean inRange;
            if (start <= index && index <= end) {
                inRange = true;
            } else {
                inRange = false;
            }

            if (inRange) {
                list.add(obj);
            }
            index = nextIndex;
        }
        return list;
    }

    @Override
    @NotNull
    public final Pair buildPair(char previousChar, char currentChar, @Nullable Iterable fullStepList) {
        Pair pair;
        if (previousChar == currentChar) {
            pair = TuplesKt.to(CollectionsKt.listOf(currentChar), Direction.SCROLL_DOWN);
        } else if (fullStepList == null) {
            pair = TuplesKt.to(CollectionsKt.listOf(previousChar, currentChar), Direction.SCROLL_DOWN);
        } else {
            // A character that is missing from the list yields -1, so a slice can start at 0 with
            // the missing end left out.
            int previousIndex = CollectionsKt.indexOf(fullStepList, previousChar);
            int currentIndex = CollectionsKt.indexOf(fullStepList, currentChar);
            // Example with a to z: c (2) to f (5) gives [c, d, e, f] scrolling down. f to c slices
            // 2..5 and reverses it to [f, e, d, c] scrolling up.
            if (previousIndex < currentIndex) {
                pair = TuplesKt.to(subListByIndex(fullStepList, previousIndex, currentIndex), Direction.SCROLL_DOWN);
            } else {
                pair = TuplesKt.to(CollectionsKt.reversed(subListByIndex(fullStepList, currentIndex, previousIndex)), Direction.SCROLL_UP);
            }
        }
        return pair;
    }
}
