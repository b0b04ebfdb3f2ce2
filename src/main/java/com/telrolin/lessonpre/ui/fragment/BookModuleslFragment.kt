/*
 * A menu screen for one book, driven by the book_id and book_name arguments. The video, page and
 * exam entries start hidden and become visible only for the modules that bookModulesList reports,
 * and bookFilmResult fills in the ISBN. lazyLoadData starts both requests. ProxyClick is bound to
 * the layout and opens the demo class list or the textbooks screen, passing book_id along. A
 * duration timer starts in initView and reportOpenBook runs in onStop. While the grey UI flag is
 * true, uiColorUpdateEvent is false during the visit and set back to true on stop.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentBookModulesBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.BookModulesViewModel

class BookModuleslFragment : BaseFragment<BookModulesViewModel, FragmentBookModulesBinding>() {

    /**
     * Both fields are assigned in initView. onStop and lazyLoadData read them, so they depend on
     * initView having run first. A missing argument becomes the string "null".
     */
    lateinit var bookId: String
    lateinit var bookName: String

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        bookId = arguments?.getString("book_id").toString()
        bookName = arguments?.getString("book_name").toString()
        // Spaces are removed first, then each # becomes a space. For example, "Math # Grade 3"
        // becomes "Math#Grade3" and then "Math Grade3".
        requireView().findViewById<TextView>(R.id.tv_title).text =
            bookName.replace(" ", "").replace("#"," ")

        requireView().findViewById<TextView>(R.id.tv_left).text = "退出"
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
        // The entries stay hidden until the bookModulesList observer finds matching modules.
        mDatabind.clVideo.visibility = View.GONE
        mDatabind.clPage.visibility = View.GONE
        mDatabind.clExam.visibility = View.GONE

        mViewModel.startDurationTimer()
        // The comparison with true treats a null cache value as false.
        if(CacheUtil.getGreyUi() == true){
            App.eventViewModelInstance.uiColorUpdateEvent.value = false
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on every onStop, not only when the user leaves, and it sends the book id
        // stored in initView.
        mViewModel.reportOpenBook(bookId)
        if(CacheUtil.getGreyUi() == true){
            App.eventViewModelInstance.uiColorUpdateEvent.value = true
        }
    }

    inner class ProxyClick {
        fun toDemoClassList() {
            val bundle = bundleOf(
                "book_id" to bookId,
                "type" to "democlass",
            )
            // Demo classes and example videos use the same destination and differ only by the type
            // value in the bundle.
            nav().navigateAction(R.id.action_bookmodulesfragment_to_democlasslistfragment, bundle)
        }

        fun toExamVideoList() {
            val bundle = bundleOf(
                "book_id" to bookId,
                "type" to "example_demo"
            )
            nav().navigateAction(R.id.action_bookmodulesfragment_to_democlasslistfragment, bundle)
        }

        fun toTextBooks() {
            val bundle = bundleOf(
                "book_id" to bookId
            )
            nav().navigateAction(R.id.action_bookmodulesfragment_to_textbooks, bundle)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bookModulesList.observe(this) {
            // A module shows its entry only when alias.app is non-empty. Other types are ignored,
            // and an entry once shown is never hidden again here. An empty list leaves all three
            // entries hidden.
            for (i in 0 until it.size) {
                if (it[i].type == "democlass"
                    && !it[i].alias?.app.isNullOrEmpty()
                ) {
                    mDatabind.clVideo.visibility = View.VISIBLE
                }
                if (it[i].type == "teacher_book"
                    && !it[i].alias?.app.isNullOrEmpty()
                ) {
                    mDatabind.clPage.visibility = View.VISIBLE
                }
                if (it[i].type == "example_demo"
                    && !it[i].alias?.app.isNullOrEmpty()
                ) {
                    mDatabind.clExam.visibility = View.VISIBLE
                }
            }
        }
        mViewModel.bookFilmResult.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_isbn).text = it.app_isbn
        }
    }

    /**
     * The module list and the film data are requested together, and their results arrive through
     * the observers above.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getBookModules(bookId)
        mViewModel.getBookFilm(bookId)
    }


}
