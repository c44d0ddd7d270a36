/*
 * Shows the password change form by inflating ChangePasswordBinding and binding an
 * AccountViewModel to it, with the action bar's up button enabled. The fragment adds no logic of
 * its own; what the form does depends on the bound view model.
 */
package com.norbeto.app.lp.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norbeto.app.lp.databinding.ChangePasswordBinding

/**
 * Password change screen. It binds an AccountViewModel as the layout's account variable.
 */
class ChangePasswordFragment : Fragment() {

    private lateinit var binding: ChangePasswordBinding
    private lateinit var viewModel: AccountViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )

        // The view model is scoped to this fragment, so it is a separate instance from the one on
        // the account settings screen.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

        binding = ChangePasswordBinding.inflate(layoutInflater)
        binding.setAccount(viewModel)

        return binding.root
    }
}
