/*
 * Builds the top-up page. initData attaches two ProductAdapters and fires four loads: user info,
 * remaining time, "VIP" products and "TIME" products. initViewObservable binds each answering
 * event to its views. The product events carry no list, so the adapters read viewModel.list2 and
 * list1 when zq_Event and sc_Event fire. A successful exchange clears the code box and reloads the
 * remaining time. A tapped product row goes to BuyActivity through buy().
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.databinding.ActivityTopupCenterBinding;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Top-up centre: the user's header and remaining time, the member products and the time cards, the exchange
 * code box and the links to the top-up and exchange records.
 */
public class TopupCenterActivity extends AppBaseActivity<ActivityTopupCenterBinding, TopupCenterViewModel> {
    /**
     * Filled from viewModel.list2 whenever zq_Event fires.
     */
    private final ProductAdapter vipAdapter = new ProductAdapter();
    /**
     * Filled from viewModel.list1 whenever sc_Event fires.
     */
    private final ProductAdapter timeAdapter = new ProductAdapter();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TopupCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(TopupCenterViewModel.class);
    }

    @Override
    public void initData() {
        binding.rvVip.setAdapter(vipAdapter);
        binding.rvTime.setAdapter(timeAdapter);
        binding.tvExchange.setOnClickListener(v -> {
            // Trimming makes a code of only spaces count as empty, so it is refused before any
            // request.
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入兑换码");
                return;
            }
            viewModel.exchangeCode(code);
        });
        binding.tvTopupList.setOnClickListener(v -> startActivity(TopUpListActivity.class));
        binding.tvConvertList.setOnClickListener(v -> startActivity(ConvertListActivity.class));
        // Four independent requests; each result updates its own views, so they may arrive in any
        // order.
        viewModel.userInfo();
        viewModel.remainingDuration();
        viewModel.getProductList("VIP");
        viewModel.getProductList("TIME");
    }

    @Override
    public void initViewObservable() {
        viewModel.update_userinfor.observe(this, info -> {
            binding.tvUserName.setText(info.getNickName());
            binding.tvPhone.setText(info.getMobile());
            // A null or empty member string shows "普通用户" instead.
            binding.tvMember.setText(TextUtils.isEmpty(info.getMember()) ? "普通用户" : info.getMember());
            Glide.with(this).load(info.getAvatar()).placeholder(R.drawable.avatar_default).into(binding.ivAvatar);
        });
        viewModel.remainingDurationEvent.observe(this, bean ->
                binding.tvRemaining.setText("剩余时长：" + bean.getRemainingDuration() + "分钟"));
        // The list must already be stored on the view model when the event fires, since only the
        // field is read here.
        viewModel.zq_Event.observe(this, v -> vipAdapter.setData(viewModel.list2));
        viewModel.sc_Event.observe(this, v -> timeAdapter.setData(viewModel.list1));
        viewModel.exchangeCodeSuccessEvent.observe(this, v -> {
            binding.etCode.setText("");
            // Only the remaining time is reloaded after an exchange; the header and the product
            // lists stay as they were.
            viewModel.remainingDuration();
        });
    }

    /**
     * Passes the product as eight separate extras rather than the object itself, so the keys here
     * must match the ones the purchase screen reads.
     */
    private void buy(ProductListBean product) {
        Intent intent = new Intent(this, BuyActivity.class);
        intent.putExtra("id", product.getId());
        intent.putExtra("money", product.getMoney());
        intent.putExtra("old_money", product.getOldMoney());
        intent.putExtra("label", product.getLabel());
        intent.putExtra("timeLimit", product.getTimeLimit());
        intent.putExtra("totalTime", product.getTotalTime());
        intent.putExtra("name", product.getName());
        intent.putExtra("type", product.getType());
        startActivity(intent);
    }

    /** Product rows: name, label and price; a tap opens the purchase. */
    private class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ProductListBean> list = new ArrayList<>();

        /**
         * Replaces the whole list, and a null list leaves the adapter empty.
         */
        void setData(List<ProductListBean> data) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous holder is enough because each row's views are looked up by id at bind
            // time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductListBean product = list.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_name)).setText(product.getName());
            ((TextView) row.findViewById(R.id.tv_price)).setText("￥" + product.getMoney());
            ((TextView) row.findViewById(R.id.tv_time)).setText(product.getLabel());
            // The listener is set again at every bind, so a recycled row always buys the product
            // now bound to it.
            row.setOnClickListener(v -> buy(product));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
