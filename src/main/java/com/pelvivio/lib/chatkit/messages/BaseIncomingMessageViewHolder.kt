/*
 * Renders the parts shared by every incoming chat message: the send time, the author's avatar and
 * name, and the optional role and family relationship badges. init finds these views and applies
 * sizes and colours from MessagesListStyle. onBind fills them from the message and its user, and
 * loads the avatar through the inherited imageLoader. Subclasses override both methods and call
 * super so these shared views stay filled.
 */
package com.pelvivio.lib.chatkit.messages

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.utils.DateFormatter
import com.google.android.material.card.MaterialCardView

/**
 * For more details, see [BaseMessageViewHolder]
 */
abstract class BaseIncomingMessageViewHolder<MESSAGE : IMessage>(
        itemView: View,
        payload: Any?,
        style: MessagesListStyle) : BaseMessageViewHolder<MESSAGE>(itemView, payload, style) {

    /**
     * These fields stay null until init runs, and every use below goes through ?.
     */
    var time: TextView? = null
    var authorText: TextView? = null
    var authorRoleText: TextView? = null
    var authorRoleContainer: MaterialCardView? = null
    var userAvatar: ImageView? = null
    var familyRelationshipTv: TextView? = null
    var familyRelationshipIv: AppCompatImageView? = null
    var familyRelationshipContainer: MaterialCardView? = null

    override fun init(itemView: View, style: MessagesListStyle) {
        // Each hard cast throws if the layout lacks the id or holds another view type, so layouts
        // used here must provide all eight views.
        time = itemView.findViewById<View>(R.id.messageTime) as TextView
        userAvatar = itemView.findViewById<View>(R.id.messageUserAvatar) as ImageView
        authorText = itemView.findViewById<View>(R.id.author_name_text) as TextView
        authorRoleText = itemView.findViewById<View>(R.id.author_role_text) as TextView
        authorRoleContainer = itemView.findViewById<View>(R.id.author_role_container) as MaterialCardView
        familyRelationshipTv = itemView.findViewById<View>(R.id.family_relationship_tv) as TextView
        familyRelationshipIv = itemView.findViewById<View>(R.id.family_relationship_iv) as AppCompatImageView
        familyRelationshipContainer = itemView.findViewById<View>(R.id.family_relationship_container) as MaterialCardView

        time?.apply {
            setTextColor(style.incomingTimeTextColor)
            // Style sizes are raw pixels, and COMPLEX_UNIT_PX stops them from being read as sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.incomingTimeTextSize.toFloat())
            // Keeps the current font family and only applies the style flags, such as bold.
            setTypeface(typeface, style.incomingTimeTextStyle)
        }

        userAvatar?.apply {
            layoutParams.width = style.incomingAvatarWidth
            layoutParams.height = style.incomingAvatarHeight
        }

        authorText?.apply {
            setTextColor(style.incomingAuthorTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.incomingAuthorTextSize.toFloat())
        }

        itemView.setPadding(style.bubblePaddingLeft, style.bubblePaddingTop, style.bubblePaddingRight, style.bubblePaddingBottom)
    }

    override fun onBind(message: MESSAGE?) {
        message?.apply {
            time?.text = DateFormatter.format(createdAt, DateFormatter.Template.TIME)

            // The avatar shows only when a loader is set and the avatar is non-null; for example,
            // with a null avatar the view becomes GONE and no load is requested.
            val isAvatarExists = imageLoader != null && user.avatar != null
            userAvatar?.visibility = if (isAvatarExists) View.VISIBLE else View.GONE

            if (isAvatarExists) {
                imageLoader?.loadImage(userAvatar, user.avatar, null)
            }

            authorText?.text = user.name

            // Both branches set visibility, so a badge shown on an earlier bind is hidden again
            // for a user without a role. A null additionalInfo counts as having no role.
            if (user.additionalInfo?.role != null) {
                user.additionalInfo?.role?.apply {
                    authorRoleText?.setTextColor(this.textColor)
                    authorRoleText?.text = this.name
                    authorRoleContainer?.setCardBackgroundColor(this.bgColor)
                    authorRoleContainer?.visibility = View.VISIBLE
                }
            } else {
                authorRoleContainer?.visibility = View.GONE
            }

            if (user.additionalInfo?.familyRelationship != null) {
                user.additionalInfo?.familyRelationship?.apply {
                    familyRelationshipTv?.setTextColor(this.textColor)
                    familyRelationshipTv?.text = this.name
                    // SRC_IN paints the icon's shape in the badge text colour so the icon matches
                    // the label.
                    familyRelationshipIv?.setColorFilter(this.textColor, PorterDuff.Mode.SRC_IN)
                    familyRelationshipContainer?.setCardBackgroundColor(this.bgColor)
                    familyRelationshipContainer?.visibility = View.VISIBLE
                }
            } else {
                familyRelationshipContainer?.visibility = View.GONE
            }
        }
    }
}
