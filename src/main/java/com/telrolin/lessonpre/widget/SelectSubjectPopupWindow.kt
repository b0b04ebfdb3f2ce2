/*
 * Shows a full-screen popup for a two-level pick: first a parent UserInfoCodeName that has childs,
 * then one of its leaf children. Both levels share one RecyclerView, and each switch builds a new
 * SubjectPopAdapter and binds it through rv.init. Tapping a parent records curState, loads its
 * children into posData and highlights the second tab. Tapping a leaf records curSub and enables
 * submit. The two tab labels switch the list between the top-level entries and the last chosen
 * parent's children, and submit sends both codes and names to mOnFinishListener.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnSubjectPopListener
import com.telrolin.lessonpre.model.bean.UserInfoCodeName
import com.telrolin.lessonpre.ui.adapter.SubjectPopAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.viewmodel.InfoViewModel

class SelectSubjectPopupWindow(
    context: Context,
    subs: MutableList<UserInfoCodeName>,
    resources: Resources,
    mViewModel: InfoViewModel,
    stageId: String,
    subId: String,
    itemsOnClick: View.OnClickListener?
) : PopupWindow(context) {

    /**
     * Receives the chosen parent and child on submit; setOnFinishListener assigns the same field.
     */
    var mOnFinishListener: OnSubjectPopListener? = null
    /**
     * Set by changeColor to show which tab is highlighted: true means the child tab.
     */
    private var isChange = false
    /**
     * Becomes true only when a leaf is tapped, and is reset when a different parent is picked, so
     * submit stays blocked until a new child is chosen.
     */
    private var isSubmit = false
    /**
     * An empty code means nothing has been chosen yet, and the submit handler checks for exactly
     * that.
     */
    private var curState = UserInfoCodeName("", "", null)
    private var curSub = UserInfoCodeName("", "", null)
    /**
     * Holds the children of the last picked parent; it stays empty until a parent is tapped, so
     * the subject tab shows an empty list at first.
     */
    private var posData = mutableListOf<UserInfoCodeName>()
    private val mMenuView: View
    /**
     * This is reassigned on every list switch, so doItemClick must run after each assignment to
     * attach the click handler to the new adapter.
     */
    private lateinit var subAdapter: SubjectPopAdapter
    private val tvCancel: TextView
    private val tvSubmit: TextView
    private val tvSchoolStage: TextView
    private val tvSubject: TextView

    init {
        subAdapter = SubjectPopAdapter(subs, resources)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.subject_dialog, null)
        tvCancel = mMenuView.findViewById(R.id.tv_cancel)
        tvSubmit = mMenuView.findViewById(R.id.tv_submit)
        tvSchoolStage = mMenuView.findViewById(R.id.tv_schoolstage)
        tvSubject = mMenuView.findViewById(R.id.tv_subject)

        contentView = mMenuView

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isFocusable = true
        setBackgroundDrawable(ColorDrawable(-0x50000000))

        // Lets the popup extend past the screen bounds.
        isClippingEnabled = false

        // Dismiss when the touch is released above the popup content
        mMenuView.setOnTouchListener { v, event ->
            val height = mMenuView.findViewById<View>(R.id.pop_layout).top
            val y = event.y.toInt()

            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss()
                }
            }
            // Returning true consumes every touch on the root view, so only an ACTION_UP above
            // pop_layout dismisses the popup.
            true
        }

        // This one instance is passed to every later rv.init and doItemClick call.
        val layoutManager = LinearLayoutManager(context)

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSubmit.setOnClickListener {
            Log.e("curState", "" + curState)
            Log.e("curSub", "" + curSub)
            Log.e("isSubmit", "" + isSubmit)
            // If either code is still empty or no leaf has been picked, the tap does nothing and
            // the popup stays open.
            if (curState.code != "" && curSub.code != "" && isSubmit) {

                mOnFinishListener?.submit(curState.code, curState.name, curSub.code, curSub.name)

                dismiss()
            }
        }

        // Rebuilds the adapter over the top-level list; the checked flags are kept, so the earlier
        // parent still shows as selected.
        tvSchoolStage.setOnClickListener {
            changeColor(resources, false)
            subAdapter = SubjectPopAdapter(subs, resources)
            doItemClick(subs, resources, layoutManager)
            val rv = mMenuView.findViewById<RecyclerView>(R.id.rv)
            rv.init(layoutManager, subAdapter, true)
        }

        // Shows posData, the children of the last parent tapped; this list is empty if no parent
        // was chosen.
        tvSubject.setOnClickListener {
            changeColor(resources, true)
            subAdapter = SubjectPopAdapter(posData, resources)
            doItemClick(posData, resources, layoutManager)
            val rv = mMenuView.findViewById<RecyclerView>(R.id.rv)
            rv.init(layoutManager, subAdapter, true)
        }

        // Sets up the initial top-level list with its click handler before binding it to the
        // RecyclerView.
        doItemClick(subs, resources, layoutManager)
        val rv = mMenuView.findViewById<RecyclerView>(R.id.rv)
        rv.init(layoutManager, subAdapter, true)
    }

    /**
     * With change set to true the subject tab turns blue and the stage tab black; with false the
     * colours swap.
     */
    private fun changeColor(curResources: Resources, change: Boolean) {

        isChange = change
        if (change) {
            tvSchoolStage.setTextColor(curResources.getColor(R.color.text_black))

            tvSubject.setTextColor(curResources.getColor(R.color.text_blue))
        } else {
            tvSchoolStage.setTextColor(curResources.getColor(R.color.text_blue))

            tvSubject.setTextColor(curResources.getColor(R.color.text_black))
        }
    }

    private fun doItemClick(
        subs: MutableList<UserInfoCodeName>,
        resources: Resources,
        layoutManager: LinearLayoutManager
    ) {
        // Example: with curState empty, tapping parent A switches to A's children and sets
        // isSubmit to false, and tapping child c then sets isSubmit to true and curSub to c.
        subAdapter.setOnItemClickListener { adapter, view, position ->
            if (subs[position].childs != null) {
                changeColor(resources, true)
                initChecked(subs)
                subs[position].checked = true

                // Picking the same parent again keeps its child checks and the submit state;
                // picking a different parent clears both.
                if (curState.code != subs[position].code) {
                    isSubmit = false
                    tvSubmit.setTextColor(resources.getColor(R.color.text_grey_un))
                    initChecked(subs[position].childs!!)
                }
                curState = subs[position]
                posData = subs[position].childs!!

                // The child list gets its own handler through recursion, so a child that has
                // childs would lead one level deeper.
                subAdapter = SubjectPopAdapter(subs[position].childs!!, resources)
                doItemClick(subs[position].childs!!, resources, layoutManager)
                val rv = mMenuView.findViewById<RecyclerView>(R.id.rv)
                rv.init(layoutManager, subAdapter, true)
            } else {
                isSubmit = true
                tvSubmit.setTextColor(resources.getColor(R.color.text_blue))

                initChecked(subs)
                subs[position].checked = true
                // The adapter is not replaced here, so it must be told to redraw the new checked
                // flags.
                adapter.notifyDataSetChanged()

                curSub = subs[position]
            }
        }
    }

    /**
     * Clears checked only on the given list's entries, not on their children.
     */
    private fun initChecked(data: MutableList<UserInfoCodeName>) {
        for (sub in data) {
            sub.checked = false
        }
    }

    fun setOnFinishListener(listener: OnSubjectPopListener) {
        mOnFinishListener = listener
    }
}
