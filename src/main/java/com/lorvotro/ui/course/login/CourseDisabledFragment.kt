/*
 * Shows a screen with a single click handler that opens a fixed course information URL through the
 * host activity. The view comes from a data binding, and the handler is attached only after the
 * view is created.
 */
package com.lorvotro.ui.course.login

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvotro.databinding.FragmentCourseDisabledBinding
import com.lorvotro.infrastructure.util.openUrl

class CourseDisabledFragment : Fragment() {

    // lateinit variables
    private lateinit var binding: FragmentCourseDisabledBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseDisabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clickListener = View.OnClickListener {
            // activity is null once the fragment is detached, so a late click opens nothing.
            activity?.openUrl("http://www.school.example/curso-informacoes/")
        }
    }
}
