/*
 * Holds stateless helpers: a regex test for symbols and control whitespace, a span that sizes an
 * EditText hint in dp, and a recursive filter that prunes a fastjson tree to nodes with chosen ids
 * plus their ancestors.
 */
package com.telrolin.lessonpre.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import java.util.regex.Pattern

class Utils {
    companion object {

        fun isSpecialChar(str: String?): Boolean {
            val regEx =
                "[_`~!@#$%^&*()\\-+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
            // The pattern is compiled on every call; find() is true as soon as any listed ASCII or
            // full-width symbol, newline, carriage return or tab appears anywhere.
            val p = Pattern.compile(regEx);
            val m = p.matcher(str);
            return m.find();
        }

        /**
         * 设置EditText HintTextSize
         */
        fun setEditTextHintSize(editText: EditText, hintText: String?, size: Int) {
            //SpannableString对象会中断文本内容并与字符跨度结合
            val ss = SpannableString(hintText)
            //AbsoluteSizeSpan对象需要一个整数的绝对大小
            val ass = AbsoluteSizeSpan(size, true);
            //也可以用这个 @param dip the absolute height of the text, in dp
            ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.hint = SpannedString(ss) // 一定要進行轉換,否则属性会消失
        }

        /***
         * 将树状结构数据，按照树的X轴遍历方式，筛选出对应的数据
         * @param data: 树状结构数据
         *
         * @return 与ids对应的树状数据。
         */
         fun filterTreeByIDs(
            data: JSONArray,
            ids: List<*>
        ): JSONArray {
             val result = JSONArray()
            // Each element must be a JSONObject with an integer "id" and a "children" array; ids
            // should hold Integers, since contains uses equals and a Long never matches.
            for (item in data) {
                val dataItem = item as JSONObject
                val bookId = dataItem.getInteger("id")
                if (ids.contains(bookId)) {
                    result.add(dataItem)
                }
                val children = dataItem.getJSONArray("children")
                // Matching descendants replace the node's children, changing the input tree in
                // place, while a matched node without matching descendants keeps all its children.
                // Example: A(1) with children B(2) and D(4), B holding C(3), and ids [3] yields
                // [A], A holding only B.
                if (children.size != 0) {
                    val extractedChildren = filterTreeByIDs(
                            children,
                            ids
                    )
                    if (!CollectionUtils.isEmpty(extractedChildren)) {
                        dataItem.put("children", extractedChildren)
                        // Skipped when the id already matched, so each node is added once.
                        if (!ids.contains(bookId)) result.add(dataItem)
                    }
                }
            }
            return result;
        }
    }
}
