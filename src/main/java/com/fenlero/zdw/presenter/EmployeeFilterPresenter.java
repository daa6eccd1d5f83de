/*
 * Builds and runs an employee search. Setters translate UI choices (job, order type, requirement
 * model) into one shared EmployeeFilter. requestEmployee reads that filter when it is subscribed,
 * posts only the parameters that are set, and checks that returnCode is "00". It then tags each
 * returned Employee with the queried Job and emits the list. setJob must be called before
 * subscribing, since the request reads the job's worktype and id. Filter values persist across
 * requests until a setter overwrites them.
 */
package com.fenlero.zdw.presenter;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.fenlero.zdw.model.net.request.EmployeeFilter;
import com.fenlero.zdw.model.net.response.Employee;
import com.fenlero.zdw.model.net.response.Job;
import com.fenlero.zdw.model.net.response.Require;
import com.fenlero.zdw.model.ui.EmployeeRequireModel;
import com.fenlero.zdw.model.ui.SalaryRequire;
import com.fenlero.zdw.model.ui.StateRequire;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeFilterPresenter extends BasePresenter {
    /**
     * The single filter mutated by every setter and read by each requestEmployee subscription.
     */
    private EmployeeFilter mEmployeeFilter = new EmployeeFilter();

    public void setJob(Job job) {
        mEmployeeFilter.setJob(job);
    }

    /**
     * @param orderType 外部: 1 → 内部: 0
     *                  外部: 2 → 内部: 1
     */
    public void setOrderType(int orderType) {
        // Any value other than 1 or 2 also maps to 0; for example, 3 sends ordertype 0.
        int orderTypeNet = 0;
        switch (orderType) {
            case 1:
                orderTypeNet = 0;
                break;
            case 2:
                orderTypeNet = 1;
                break;
        }
        mEmployeeFilter.setOrderType(orderTypeNet);
    }

    /**
     * A null model leaves the filter untouched. Each part is also skipped when null, so a model
     * with only a salary set changes only the salary bounds.
     */
    public void setEmployeeRequire(EmployeeRequireModel employeeRequireModel) {
        if (employeeRequireModel != null) {
            setEmployeeFilterExperienceRequires(employeeRequireModel.getExperienceRequires());
            setEmployeeFilterEducationRequires(employeeRequireModel.getEducationRequires());
            setEmployeeFilterSalaryRequires(employeeRequireModel.getSalaryRequire());
            setEmployeeFilterStateRequires(employeeRequireModel.getStateRequires());
        }
    }

    /**
     * Each state is turned into text by string concatenation. A no-requirement entry anywhere
     * discards the whole list, including entries already added, and stores null, which drops the
     * workstatus parameter. For example, [2, noRequire, 5] gives null.
     */
    private void setEmployeeFilterStateRequires(List<StateRequire> stateRequires) {
        if (stateRequires != null) {
            List<String> strings = new ArrayList<>();
            for (StateRequire require : stateRequires) {
                if (require.isNoRequire()) {
                    strings = null;
                    break;
                }
                strings.add(require.getState() + "");
            }
            mEmployeeFilter.setStates(strings);
        }
    }


    /**
     * Same rule as for states, using typename: any no-requirement entry stores null, so hisname is
     * not sent.
     */
    private void setEmployeeFilterExperienceRequires(List<Require> experienceRequires) {
        if (experienceRequires != null) {
            List<String> strings = new ArrayList<>();
            for (Require experienceRequire : experienceRequires) {
                if (experienceRequire.isNoRequire()) {
                    strings = null;
                    break;
                }
                strings.add(experienceRequire.getTypename());
            }
            mEmployeeFilter.setExperience(strings);
        }
    }

    /**
     * Same rule again for education typenames, which feed the degname parameter.
     */
    private void setEmployeeFilterEducationRequires(List<Require> educationRequires) {
        if (educationRequires != null) {
            List<String> strings = new ArrayList<>();
            for (Require educationRequire : educationRequires) {
                if (educationRequire.isNoRequire()) {
                    strings = null;
                    break;
                }
                strings.add(educationRequire.getTypename());
            }
            mEmployeeFilter.setEducations(strings);
        }
    }

    /**
     * @param salaryRequire -1：不限
     */
    private void setEmployeeFilterSalaryRequires(SalaryRequire salaryRequire) {
        // No-requirement stores -1 in both bounds, and requestEmployee then omits both price
        // parameters. Each bound is checked on its own there, so a -1 in only one bound drops only
        // that parameter.
        if (salaryRequire != null) {
            int salaryMin = -1;
            int salaryMax = -1;
            if (!salaryRequire.isNoRequire()) {
                salaryMin = salaryRequire.getMinSalary();
                salaryMax = salaryRequire.getMaxSalary();
            }
            mEmployeeFilter.setSalaryMin(salaryMin);
            mEmployeeFilter.setSalaryMax(salaryMax);
        }
    }

    /**
     * The parameters are built at subscription time from the current filter. Setter calls made
     * after this method returns, but before subscribing, still take effect. The request runs on
     * the io scheduler.
     */
    public Observable<List<Employee>> requestEmployee() {
        return Observable
                .create(new ObservableOnSubscribe<List<Employee>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<Employee>> e) throws Exception {
                        // This is a reference to the shared filter, not a snapshot.
                        EmployeeFilter employeeFilter = mEmployeeFilter;
                        Job job = employeeFilter.getJob();
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("zpuserid", UserPresenter.getZpId());
                        params.put("worktype", employeeFilter.getJob().getWorktype());
                        params.put("worktypeid", employeeFilter.getJob().getId());
                        // ordertype is always sent, unlike the optional parameters below.
                        params.put("ordertype", employeeFilter.getOrderType() + "");
                        if (employeeFilter.getSalaryMin() != -1) {
                            params.put("pricewantmin", employeeFilter.getSalaryMin() + "");
                        }
                        if (employeeFilter.getSalaryMax() != -1) {
                            params.put("pricewantmax", employeeFilter.getSalaryMax() + "");
                        }
                        if (employeeFilter.getEducations() != null) {
                            // A list is joined with commas, so ["a", "b"] is sent as "a,b".
                            params.put("degname", generateStrings(employeeFilter.getEducations()));
                        }
                        if (employeeFilter.getExperience() != null) {
                            // 工作经验
                            params.put("hisname", generateStrings(employeeFilter.getExperience()));
                        }
                        if (employeeFilter.getStates() != null) {
                            // 求职状态
                            params.put("workstatus", generateStrings(employeeFilter.getStates()));
                        }

                        String url = "flbzpbase/api/zpuserwork/getqzuserlist";
                        String s = post(url, params);
                        ResponseEmployee responsePerson = new Gson().fromJson(s, ResponseEmployee.class);
                        // Any other returnCode, including null, ends the stream with an
                        // IOException carrying the server's msg.
                        if (!"00".equals(responsePerson.getReturnCode())) {
                            e.onError(new IOException(responsePerson.getMsg()));
                            return;
                        }
                        List<Employee> employees = responsePerson.getData();
                        // Each employee carries back the Job that was queried.
                        for (Employee employee : employees) {
                            employee.setJob(job);
                        }
                        e.onNext(employees);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io());
    }

    @NonNull
    private String generateStrings(List<String> strings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append("," + strings.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Gson response shape for the employee list. requestEmployee ends in onError with msg when
     * returnCode is not "00".
     */
    public static class ResponseEmployee {
        /**
         * Gson fills these fields by name, so each must match its JSON key.
         */
        private String returnCode;
        private String msg;
        private List<Employee> data;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }


        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Employee> getData() {
            return data;
        }

        public void setData(List<Employee> data) {
            this.data = data;
        }
    }
}
