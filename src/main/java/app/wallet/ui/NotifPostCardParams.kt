/*
 * Holds the inputs for a notification post card: repositories, the viewer's key, Int version
 * counters, emoji data, a follow filter and many callbacks. It acts as a value object. equals,
 * hashCode and toString each cover every constructor field in declaration order, so instances with
 * equal fields compare and hash alike. The version counters and followListSize take part in
 * equality, so changing any of them makes a new instance differ from the old one even when every
 * callback is the same object.
 */
package app.wallet.ui

import app.nip05.ScreenState
import app.repo.EventRepository2
import app.repo.TranslationRepository

/**
 * This is a plain class, so none of equals, hashCode and toString is generated. Any new
 * constructor field must be added to all three by hand. If it is left out of equals or hashCode,
 * instances that differ only in that field compare equal or hash alike.
 */
class NotifPostCardParams(
    val eventRepo: EventRepository2?,
    val userPubkey: String?,
    val profileVersion: Int,
    val reactionVersion: Int,
    val replyCountVersion: Int,
    val zapVersion: Int,
    val repostVersion: Int,
    val followListSize: Int,
    val resolvedEmojis: Map<*, *>,
    val unicodeEmojis: List<*>,
    val onOpenEmojiLibrary: (() -> Unit)?,
    val isFollowing: FilterLambda,
    val onNoteClick: Function1<*, *>,
    val onProfileClick: Function1<*, *>,
    val onReply: Function1<*, *>,
    val onReact: Function2<*, *, *>,
    val onRepost: Function1<*, *>,
    val onQuote: Function1<*, *>,
    val onZap: Function1<*, *>,
    val onFollowToggle: Function1<*, *>,
    val onBlockUser: Function1<*, *>,
    val onMuteThread: Function1<*, *>,
    val onAddToList: Function1<*, *>,
    val nip05Repo: ScreenState?,
    val isZapAnimating: Function1<*, *>,
    val isZapInProgress: Function1<*, *>,
    val isInList: Function1<*, *>,
    val translationRepo: TranslationRepository?,
    val autoTranslate: Boolean,
    val pollVoteVersion: Int,
    val onPollVote: Function2<*, *, *>,
    val onZapPollVote: Function2<*, *, *>,
    val onPayInvoice: Function2<*, *, *>?,
    val onGroupRoom: Function2<*, *, *>?,
    val fetchGroupPreview: Function3<*, *, *, *>?,
    val onAddEmojiSet: Function2<*, *, *>?,
    val onRemoveEmojiSet: Function2<*, *, *>?,
    val isEmojiSetAdded: Function2<*, *, *>?
) {
    /**
     * Callback fields compare through their own equals, which for ordinary lambda objects is
     * reference identity. Two instances built from freshly created lambdas are therefore unequal,
     * even when the lambdas behave the same.
     */
    override fun equals(other: Any?): Boolean {
        // When both references are the same object, this returns at once and skips every field
        // comparison.
        if (this === other) {
            return true
        }
        // The class is final by default, so this check accepts only this exact type. A null
        // argument fails it and returns false.
        if (other !is NotifPostCardParams) {
            return false
        }
        val obj2: NotifPostCardParams = other
        // The && chain runs left to right and stops at the first differing field. Nullable fields
        // such as eventRepo, userPubkey and onPayInvoice compare equal when both sides are null
        // and unequal when only one side is null.
        return this.eventRepo == obj2.eventRepo &&
                this.userPubkey == obj2.userPubkey &&
                this.profileVersion == obj2.profileVersion &&
                this.reactionVersion == obj2.reactionVersion &&
                this.replyCountVersion == obj2.replyCountVersion &&
                this.zapVersion == obj2.zapVersion &&
                this.repostVersion == obj2.repostVersion &&
                this.followListSize == obj2.followListSize &&
                this.resolvedEmojis == obj2.resolvedEmojis &&
                this.unicodeEmojis == obj2.unicodeEmojis &&
                this.onOpenEmojiLibrary == obj2.onOpenEmojiLibrary &&
                this.isFollowing == obj2.isFollowing &&
                this.onNoteClick == obj2.onNoteClick &&
                this.onProfileClick == obj2.onProfileClick &&
                this.onReply == obj2.onReply &&
                this.onReact == obj2.onReact &&
                this.onRepost == obj2.onRepost &&
                this.onQuote == obj2.onQuote &&
                this.onZap == obj2.onZap &&
                this.onFollowToggle == obj2.onFollowToggle &&
                this.onBlockUser == obj2.onBlockUser &&
                this.onMuteThread == obj2.onMuteThread &&
                this.onAddToList == obj2.onAddToList &&
                this.nip05Repo == obj2.nip05Repo &&
                this.isZapAnimating == obj2.isZapAnimating &&
                this.isZapInProgress == obj2.isZapInProgress &&
                this.isInList == obj2.isInList &&
                this.translationRepo == obj2.translationRepo &&
                this.autoTranslate == obj2.autoTranslate &&
                this.pollVoteVersion == obj2.pollVoteVersion &&
                this.onPollVote == obj2.onPollVote &&
                this.onZapPollVote == obj2.onZapPollVote &&
                this.onPayInvoice == obj2.onPayInvoice &&
                this.onGroupRoom == obj2.onGroupRoom &&
                this.fetchGroupPreview == obj2.fetchGroupPreview &&
                this.onAddEmojiSet == obj2.onAddEmojiSet &&
                this.onRemoveEmojiSet == obj2.onRemoveEmojiSet &&
                this.isEmojiSetAdded == obj2.isEmojiSetAdded
    }

    /**
     * Every field is combined by multiplying the running value by 31 and adding the field's hash,
     * in the order equals uses. Any two instances that equals accepts therefore get the same hash.
     */
    override fun hashCode(): Int {
        val eventRepo2: EventRepository2? = this.eventRepo
        // A null repository contributes 0, as does every nullable field below when absent.
        val hashCode = eventRepo2?.hashCode() ?: 0
        val str: String? = this.userPubkey
        val result = (hashCode * 31) + (str?.hashCode() ?: 0)
        val i: Int = this.profileVersion
        // With eventRepo and userPubkey both null, the running value is 0*31 + 0 = 0. A
        // profileVersion of 3 then gives 0*31 + 3 = 3, and a reactionVersion of 2 gives 3*31 + 2 =
        // 95.
        val result2 = (result * 31) + i
        val i2: Int = this.reactionVersion
        val result3 = (result2 * 31) + i2
        val i3: Int = this.replyCountVersion
        val result4 = (result3 * 31) + i3
        val i4: Int = this.zapVersion
        val result5 = (result4 * 31) + i4
        val i5: Int = this.repostVersion
        val result6 = (result5 * 31) + i5
        val i6: Int = this.followListSize
        val result7 = (result6 * 31) + i6
        val map: Map<*, *> = this.resolvedEmojis
        // Map and List hash by content, so two separately built collections with the same entries
        // contribute the same value.
        val result8 = (result7 * 31) + map.hashCode()
        val list: List<*> = this.unicodeEmojis
        val result9 = (result8 * 31) + list.hashCode()
        val openEmojiLibrary: (() -> Unit)? = this.onOpenEmojiLibrary
        // onOpenEmojiLibrary is the only nullable callback before the trailing group, so it needs
        // the null-to-0 fallback here.
        val result10 = (result9 * 31) + (openEmojiLibrary?.hashCode() ?: 0)
        val filterLambda: FilterLambda = this.isFollowing
        // isFollowing is a non-null FilterLambda, so its hashCode is called directly. Its
        // contribution follows whatever hashCode FilterLambda provides.
        val result11 = (result10 * 31) + filterLambda.hashCode()
        val callback2: Function1<*, *> = this.onNoteClick
        val result12 = (result11 * 31) + callback2.hashCode()
        val callback22: Function1<*, *> = this.onProfileClick
        val result13 = (result12 * 31) + callback22.hashCode()
        val callback23: Function1<*, *> = this.onReply
        val result14 = (result13 * 31) + callback23.hashCode()
        val function2: Function2<*, *, *> = this.onReact
        val result15 = (result14 * 31) + function2.hashCode()
        val callback24: Function1<*, *> = this.onRepost
        val result16 = (result15 * 31) + callback24.hashCode()
        val callback25: Function1<*, *> = this.onQuote
        val result17 = (result16 * 31) + callback25.hashCode()
        val callback26: Function1<*, *> = this.onZap
        val result18 = (result17 * 31) + callback26.hashCode()
        val callback27: Function1<*, *> = this.onFollowToggle
        val result19 = (result18 * 31) + callback27.hashCode()
        val callback28: Function1<*, *> = this.onBlockUser
        val result20 = (result19 * 31) + callback28.hashCode()
        val callback29: Function1<*, *> = this.onMuteThread
        val result21 = (result20 * 31) + callback29.hashCode()
        val callback210: Function1<*, *> = this.onAddToList
        val result22 = (result21 * 31) + callback210.hashCode()
        val screenState: ScreenState? = this.nip05Repo
        // nip05Repo and translationRepo are the nullable repositories in the middle of the chain
        // and add 0 when absent.
        val result23 = (result22 * 31) + (screenState?.hashCode() ?: 0)
        val callback211: Function1<*, *> = this.isZapAnimating
        val result24 = (result23 * 31) + callback211.hashCode()
        val callback212: Function1<*, *> = this.isZapInProgress
        val result25 = (result24 * 31) + callback212.hashCode()
        val callback213: Function1<*, *> = this.isInList
        val result26 = (result25 * 31) + callback213.hashCode()
        val translationRepository: TranslationRepository? = this.translationRepo
        val result27 = (result26 * 31) + (translationRepository?.hashCode() ?: 0)
        // The Boolean adds 1231 for true and 1237 for false, the same values
        // java.lang.Boolean.hashCode returns. Flipping autoTranslate alone therefore changes the
        // result.
        val result28 = (result27 * 31) + (if (this.autoTranslate) 1231 else 1237)
        val i7: Int = this.pollVoteVersion
        val result29 = (result28 * 31) + i7
        val function22: Function2<*, *, *> = this.onPollVote
        val result30 = (result29 * 31) + function22.hashCode()
        val function23: Function2<*, *, *> = this.onZapPollVote
        val result31 = (result30 * 31) + function23.hashCode()
        val function24: Function2<*, *, *>? = this.onPayInvoice
        // The trailing callbacks, from onPayInvoice through isEmojiSetAdded, are all nullable.
        // Each adds 0 when absent, so setting any one of them changes the hash.
        val result32 = (result31 * 31) + (function24?.hashCode() ?: 0)
        val function25: Function2<*, *, *>? = this.onGroupRoom
        val result33 = (result32 * 31) + (function25?.hashCode() ?: 0)
        val composeFunction3: Function3<*, *, *, *>? = this.fetchGroupPreview
        val result34 = (result33 * 31) + (composeFunction3?.hashCode() ?: 0)
        val function26: Function2<*, *, *>? = this.onAddEmojiSet
        val result35 = (result34 * 31) + (function26?.hashCode() ?: 0)
        val function27: Function2<*, *, *>? = this.onRemoveEmojiSet
        val result36 = (result35 * 31) + (function27?.hashCode() ?: 0)
        val function28: Function2<*, *, *>? = this.isEmojiSetAdded
        // Int overflow wraps silently in this arithmetic. The same inputs always wrap the same
        // way, so equal instances keep matching hashes.
        return (result36 * 31) + (function28?.hashCode() ?: 0)
    }

    /**
     * Every field is printed as name=value in declaration order. Null fields print as null, and
     * callbacks print through their own toString.
     */
    override fun toString(): String {
        // Concatenation calls toString on each field. resolvedEmojis and unicodeEmojis print their
        // whole contents, so the output grows with those collections, and any field whose toString
        // throws makes this call throw too.
        return "NotifPostCardParams(eventRepo=" +
                eventRepo +
                ", userPubkey=" +
                userPubkey +
                ", profileVersion=" +
                profileVersion +
                ", reactionVersion=" +
                reactionVersion +
                ", replyCountVersion=" +
                replyCountVersion +
                ", zapVersion=" +
                zapVersion +
                ", repostVersion=" +
                repostVersion +
                ", followListSize=" +
                followListSize +
                ", resolvedEmojis=" +
                resolvedEmojis +
                ", unicodeEmojis=" +
                unicodeEmojis +
                ", onOpenEmojiLibrary=" +
                onOpenEmojiLibrary +
                ", isFollowing=" +
                isFollowing +
                ", onNoteClick=" +
                onNoteClick +
                ", onProfileClick=" +
                onProfileClick +
                ", onReply=" +
                onReply +
                ", onReact=" +
                onReact +
                ", onRepost=" +
                onRepost +
                ", onQuote=" +
                onQuote +
                ", onZap=" +
                onZap +
                ", onFollowToggle=" +
                onFollowToggle +
                ", onBlockUser=" +
                onBlockUser +
                ", onMuteThread=" +
                onMuteThread +
                ", onAddToList=" +
                onAddToList +
                ", nip05Repo=" +
                nip05Repo +
                ", isZapAnimating=" +
                isZapAnimating +
                ", isZapInProgress=" +
                isZapInProgress +
                ", isInList=" +
                isInList +
                ", translationRepo=" +
                translationRepo +
                ", autoTranslate=" +
                autoTranslate +
                ", pollVoteVersion=" +
                pollVoteVersion +
                ", onPollVote=" +
                onPollVote +
                ", onZapPollVote=" +
                onZapPollVote +
                ", onPayInvoice=" +
                onPayInvoice +
                ", onGroupRoom=" +
                onGroupRoom +
                ", fetchGroupPreview=" +
                fetchGroupPreview +
                ", onAddEmojiSet=" +
                onAddEmojiSet +
                ", onRemoveEmojiSet=" +
                onRemoveEmojiSet +
                ", isEmojiSetAdded=" +
                isEmojiSetAdded +
                ")"
    }
}
