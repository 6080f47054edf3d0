/*
 * A single Comparator class whose variant picks the element type and sort key. Variants 0, 1, 4
 * and any other unlisted value compare NostrEvent created_at values, variant 2 compares
 * SerializableFollowSet names and variant 3 compares BookmarkSet names.
 */
package app.wallet.ui;

import app.nostr.ComparisonUtils;
import app.repo.SerializableFollowSet;
import app.nostr2.BookmarkSet;
import app.nostr2.NostrEvent;
import java.util.Comparator;

public final class SortComparator implements Comparator {
   // Events sort newest first; subscriptions and bookmark sets by name.
   public final int variant;

   public SortComparator(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.variant) {
      case 0:
         // second is passed before first, the reverse of the name cases, which flips the order
         // ComparisonUtils.compare gives. For example, with created_at 100 for first and 200 for
         // second, the call compares 200 with 100.
         return ComparisonUtils.compare(((NostrEvent)second).getCreated_at(), ((NostrEvent)first).getCreated_at());
      case 1:
         return ComparisonUtils.compare(((NostrEvent)second).getCreated_at(), ((NostrEvent)first).getCreated_at());
      case 2:
         // Elements must be of the type cast for the variant, or the comparison throws
         // ClassCastException.
         return ComparisonUtils.compare(((SerializableFollowSet)first).getName(), ((SerializableFollowSet)second).getName());
      case 3:
         return ComparisonUtils.compare(((BookmarkSet)first).getName(), ((BookmarkSet)second).getName());
      case 4:
         return ComparisonUtils.compare(((NostrEvent)second).getCreated_at(), ((NostrEvent)first).getCreated_at());
      default:
         return ComparisonUtils.compare(((NostrEvent)second).getCreated_at(), ((NostrEvent)first).getCreated_at());
      }
   }
}
